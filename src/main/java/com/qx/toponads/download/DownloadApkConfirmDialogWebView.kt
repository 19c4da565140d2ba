/*
 * A download confirmation dialog that loads the given page into its WebView with JavaScript on; a
 * null url leaves the page blank. Each way of leaving ends in exactly one callback.
 */
package com.qx.toponads.download

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qx.toponads.R

/**
 * 下载二次确认弹窗: shows the app's info page. Confirm answers onConfirm; the cancel button, back
 * and a touch outside answer onCancel.
 */
class DownloadApkConfirmDialogWebView(
    context: Context?,
    private val url: String?,
    private val callBack: DownloadConfirmCallBack?
) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_apk_confirm)
        // The dialog spans the full width, and its height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val webView = findViewById<WebView>(R.id.download_app_info)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        url?.let { webView.loadUrl(it) }
        // Cancel, back and an outside touch all go through cancel(), so onCancel is reached from
        // this one place.
        setOnCancelListener { callBack?.onCancel() }
        findViewById<View>(R.id.download_cancel).setOnClickListener { cancel() }
        findViewById<View>(R.id.download_confirm).setOnClickListener {
            callBack?.onConfirm()
            // dismiss does not fire the cancel listener, so confirming never also reports
            // onCancel.
            dismiss()
        }
    }
}
