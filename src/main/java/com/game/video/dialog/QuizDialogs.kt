package com.game.video.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.game.video.R
import com.game.video.bean.GameData

/**
 * A dialog over [layout] showing [texts] in tv_text1..3; btn_ok reports (dialog, false) and
 * btn_close (dialog, true) to the button listener, and both close it.
 */
open class TextDialog(layout: Int, private vararg var texts: String) : PlainDialog(layout) {
    protected var onBtn: (TextDialog, Boolean) -> Unit = { _, _ -> dismiss() }

    fun newInstance(text: String) = apply { texts = arrayOf(text) }

    fun setBtnListener(listener: (TextDialog, Boolean) -> Unit) {
        onBtn = { d, isGone -> dismiss(); listener(d, isGone) }
    }

    override fun initView(v: View) {
        val ids = intArrayOf(R.id.tv_text1, R.id.tv_text2, R.id.tv_text3)
        texts.forEachIndexed { i, text -> v.findViewById<TextView>(ids[i]).text = text }
        v.findViewById<View>(R.id.btn_close).setOnClickListener { onBtn(this, true) }
        v.findViewById<View?>(R.id.btn_ok)?.setOnClickListener { onBtn(this, false) }
    }
}

/** The reward of a right answer, the streak and its bonus rate; btn_ok doubles. */
class AnswerRightDialog(incr: String, count: Int, rate: Int) :
    TextDialog(R.layout.dialog_answer_right, "+${incr}元", "已连对${count}题", "连对加成${rate}%")

/** The right answers still needed; btn_ok revives. */
class AnswerErrorDialog(step: Int) : TextDialog(R.layout.dialog_answer_error, "再答对${step}题可提现")

class IntegralDialog : TextDialog(R.layout.dialog_integral)

class NewUserFragmentDialog : TextDialog(R.layout.dialog_new_user_fragment) {
    companion object {
        fun newInstance(name: String) = NewUserFragmentDialog().newInstance(name)
    }
}

class NewUserWithdrawDialog : TextDialog(R.layout.dialog_new_user_withdraw) {
    companion object {
        fun newInstance(data: GameData) = NewUserWithdrawDialog().newInstance("${data.redpacketBalance}元")
    }
}

class AlipayAuthDialog : PlainDialog(R.layout.dialog_alipay_auth)

/** Shows the tips; btn_ok runs the auth callback, btn_close closes; closing runs the dismiss callback. */
class VipDialog : TextDialog(R.layout.dialog_vip) {
    private var dismissCallBack = {}

    fun setTips(tips: String) {
        newInstance(tips)
    }

    fun setAuthCallback(callback: () -> Unit) {
        onBtn = { _, isGone -> if (isGone) dismiss() else callback() }
    }

    fun setDismissCallBack(callback: () -> Unit) {
        dismissCallBack = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallBack()
    }
}
