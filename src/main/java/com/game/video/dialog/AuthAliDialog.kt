package com.game.video.dialog

import android.view.View
import android.widget.TextView
import com.game.video.R

/** Asks for Alipay authorization: shows the tips; its button runs the auth callback. */
class AuthAliDialog : PlainDialog(R.layout.dialog_alipay_auth1) {
    private var tips = ""
    private var authCallback: () -> Unit = {}

    fun setTips(tips: String) {
        this.tips = tips
    }

    fun setAuthCallback(callback: () -> Unit) {
        authCallback = callback
    }

    override fun initView(v: View) {
        super.initView(v)
        v.findViewById<TextView>(R.id.tv_tips).text = tips
        v.findViewById<View>(R.id.btn_auth).setOnClickListener { authCallback() }
    }
}
