package com.game.video.utils

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.game.video.activity.WebViewActivity

/** A link in the consent text: type 0 opens the privacy policy, 1 the user agreement. */
class MyClickableSpan(private val type: Int, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (type == 0) {
            WebViewActivity.start(context as Activity, "隐私政策", "http://share.app.example/#/privacy")
        } else {
            WebViewActivity.start(context as Activity, "用户协议", "http://share.app.example/#/agreement")
        }
    }

    /** Keeps the colour the dialog sets, without an underline. */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
