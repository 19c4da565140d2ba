/*
 * Shows a notice dialog that must be answered: outside taps do not close it, declining finishes
 * the host activity, and agreeing closes it and posts an InitRegister event through the channel
 * library. In the description text, each of the two bracketed titles is colored and made clickable
 * through a MyClickableSpan, the first with index 0 and the second with index 1.
 */
package com.game.video.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.event.InitRegister
import com.game.video.databinding.DialogOpenInfoProtectedBinding
import com.game.video.utils.MyClickableSpan

class OpenInfoDialog : BaseDialogFragment<DialogOpenInfoProtectedBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_info_protected
    }

    override fun initView(v: View) {

        val content = binding.tvName.text.toString()

        // Swaps one fixed name in the layout's text for another; ignoreCase is false, so only an
        // exact match is replaced.
        binding.tvName.text =
            content.replace("米拉音乐", "疯玩成语",false)

        // 设置点击矩形区域之外不自动消失
        setCancelable(false)

        // 编辑文本内容
        val content1 = "您可阅读《隐私政策》和《用户协议》了解详细信息，如您同意，请点击同意允许我们调用相关权限"

        // 创建 SpannableString 来设置文本段的样式
        val spannableString = SpannableString(content1)

        // 设置《隐私政策》的颜色
        val agreementStart = content1.indexOf("《隐私政策》")
        // The text is a constant, so indexOf always finds the title: it starts at 4 and ends at 4
        // + 6 = 10, and the second title below spans 11 to 17.
        val agreementEnd = agreementStart + "《隐私政策》".length
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, but not text inserted
        // at the end.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#fff5282e")),
            agreementStart,
            agreementEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置《用户协议》的颜色
        val policyStart = content1.indexOf("《用户协议》")
        val policyEnd = policyStart + "《用户协议》".length
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#fff5282e")),
            policyStart,
            policyEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置点击事件

        spannableString.setSpan(MyClickableSpan(0,requireContext()), agreementStart, agreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(MyClickableSpan(1,requireContext()), policyStart, policyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // 更新 TextView
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDescription.text = spannableString

        binding.dialogCancel.setOnClickListener {
            requireActivity().finish()
        }

        binding.dialogOk.setOnClickListener {
            // The event is sent only on agreement; declining finishes the activity without sending
            // it.
            dismiss()
            sendEvent(InitRegister())
        }


    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    private lateinit var onAgreeClickListener: () -> Unit

    fun setOnAgreeClickListener(onAgreeClickListener: () -> Unit) {
        this.onAgreeClickListener = onAgreeClickListener
    }
}
