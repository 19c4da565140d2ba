/*
 * Shows short toasts whose text is parsed from HTML, so simple markup styles the message.
 */
package com.game.video.view

import android.content.Context
import android.text.Html
import android.widget.Toast

object ToastView {
    /** A toast of [html] text. */
    @JvmStatic
    fun showToastView(context: Context, html: String) = Toast.makeText(context, Html.fromHtml(html), Toast.LENGTH_SHORT).show()
}
