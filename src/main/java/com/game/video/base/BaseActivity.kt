/*
 * Base of the data-bound screens. onCreate sets the binding before initView runs, so subclasses
 * can use binding and findViewById there. It also keeps one loading dialog per activity: it is
 * built on first use and reused afterwards, with its text replaced on each show.
 */
package com.game.video.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.game.video.BR
import com.game.video.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Binds getLayoutResId() as the content view, makes this the binding's click listener `v` (clicks
 * go to onClick2) and runs initView.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: B
    private var loading: Dialog? = null

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        // For a layout without a v variable, setVariable just returns false, so clicks are not
        // routed and no error is raised.
        binding.setVariable(BR.v, this)
        initView()
    }

    open fun initView() {}

    override fun onClick(v: View?) = onClick2(v)

    open fun onClick2(v: View?) {}

    fun setStatusBarTransparent() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    fun showLoading(msg: String = "加载中..") {
        // Only the first call builds the dialog; later calls reuse the stored one.
        val dialog = loading ?: Dialog(this).apply {
            setContentView(R.layout.loading_dialog)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading = this
        }
        dialog.findViewById<TextView>(R.id.tv_msg).text = msg
        dialog.show()
    }

    fun dismissLoading() {
        // Does nothing if showLoading was never called.
        loading?.dismiss()
    }
}
