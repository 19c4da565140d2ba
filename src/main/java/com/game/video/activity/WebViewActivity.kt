/*
 * Shows a web page in a WebView, using the title and URL passed as extras by start. JavaScript,
 * DOM storage and zoom are enabled. Links starting with "http" stay in the view, other schemes are
 * handed to an intent, and page scripts can call close through the "playerGame" bridge to finish
 * the activity.
 */
package com.game.video.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    /**
     * The JVM getter is renamed so it does not clash with Activity.getTitle().
     */
    @get:JvmName("getTitle_2")
    val title: String? by lazy {
        intent.getStringExtra("title")
    }
    /**
     * Read lazily from the intent on first access, which happens in initView.
     */
    val url: String? by lazy {
        intent.getStringExtra("url")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        binding.tvTitle.text = title
        binding.run {
            webView.settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                setSupportZoom(true)
                domStorageEnabled = true
            }
            webView.webChromeClient = object : WebChromeClient() {
                // The page's title is used only when no title extra was given. start defaults the
                // extra to "", which counts as empty here.
                override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                    super.onReceivedTitle(view, receivedTitle)
                    if (title.isNullOrEmpty()) {
                        tvTitle.text = receivedTitle
                        if (view?.url!!.contains("url1")) {//协议是特殊标识
                            Log.e("weiwei", "包含协议");
                        }
                    }

                }
            }

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true in both branches means the WebView never follows a link by
                    // itself. "http" matches https too, and such links are loaded into this view.
                    return if (request?.url.toString().startsWith("http")) {
                        view?.loadUrl(request?.url.toString())
                        true
                    } else {
                        try {
                            // Other schemes go out as an Intent with only its data set. If no
                            // activity handles it, the exception is caught and nothing happens.
                            startActivity(Intent().apply {
                                data = request?.url
                            })
                        } catch (e: ActivityNotFoundException) {
                            // no installed app handles this link
                        }
                        true
                    }
                }

            }
            // Page scripts reach this activity as playerGame, and only methods marked
            // @JavascriptInterface, such as close, can be called.
            webView.addJavascriptInterface(this@WebViewActivity, "playerGame")
            webView.loadUrl(url!!)
            Log.e("rul----", url!!);

        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_web_view
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()
        }
    }

    /**
     * Called from page JavaScript, which the WebView runs on a thread other than the UI thread.
     */
    @JavascriptInterface
    fun close() {
        finish()
    }

    companion object {
        /**
         * title defaults to empty, so the page's own title is shown unless one is given.
         */
        fun start(context: Activity, title: String = "", url: String) {
            with(context) {
                startActivity(Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", title)
                    putExtra("url", url)
                })
            }

        }
    }
}
