/*
 * Shows a new-user dialog with a title. Closing it and claiming both set the is.first.into.home
 * flag, and claiming opens a VIP dialog whose auth callback opens the returned URL and closes both
 * dialogs.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogNewUserRedBinding
import com.game.video.http.aws
import com.game.video.utils.As
import com.game.video.utils.MmkvUtils

class NewUserRedDialog(var title: String = "") : BaseDialogFragment<DialogNewUserRedBinding>() {

    init {
        // A dialog that the system creates again gets its arguments back, and the title with them.
        arguments = Bundle().apply { putString("title", title) }
    }

    private val mVipDialog by lazy { VipDialog() }

    override fun initView(v: View) {
        // Reads the title back from arguments; getString falls back to the current title only when
        // the key is missing.
        title = requireArguments().getString("title", title)

        mVipDialog.setAuthCallback {
            aws {
                // aws passes an object whose authUrl is opened, and then both the VIP dialog and
                // this one close.
                As.openUrl(it.authUrl,requireContext())

                mVipDialog.dismiss()
                dismiss()
            }
        }

        binding.apply {
            newRedTitle.text = title
            btnClose.setOnClickListener {
                MmkvUtils.put("is.first.into.home",true)
                dismiss()
            }

            dialogRed.setOnClickListener {
                showDialog()
            }

            btnGet.setOnClickListener {
                showDialog()
            }
        }
    }

    /**
     * Shared by the card and the claim button, so either one marks the flag before the VIP dialog
     * is shown.
     */
    private fun showDialog(){
        MmkvUtils.put("is.first.into.home",true)
        mVipDialog.setTips("领红包")
        mVipDialog.show(childFragmentManager)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_red
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
