/*
 * Base of the data-bound dialogs. onCreateView inflates the binding, onViewCreated hands the root
 * to initView, and onStart styles the window each time the dialog starts. Subclasses choose the
 * layout and may override gravity and animation.
 */
package com.game.video.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.game.video.R

/** A full-width dialog on a transparent window, placed by gravity() and animated by getTransAnimationStyle(). */
abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun initView(v: View)

    open fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    open fun gravity(): Int = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs in onCreateView, where the dialog exists but has no content yet; a window feature
        // has to be requested before content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists, so the styling here reaches it. A null dialog, as
        // when the fragment is embedded rather than shown, skips the block.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Fills the screen width while the height follows the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity())
            setWindowAnimations(getTransAnimationStyle())
        }
    }

    /**
     * Tags the fragment with its class's simple name, so it can be found by that tag. Calling show
     * twice adds two dialogs.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
