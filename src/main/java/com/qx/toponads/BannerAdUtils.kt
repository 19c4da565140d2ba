/*
 * Manages one shared banner view. initAd builds it for an activity with a placement and a
 * listener. showAd either reveals it again or attaches it to a container and loads it. hideAd
 * hides it and onDestroy releases it. The isShow flag is set by the show and close callbacks and
 * decides whether showAd reloads. Download confirmations from the GDT network open a custom
 * WebView dialog, and the download is cancelled if that dialog cannot be shown.
 */
package com.qx.toponads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.qx.toponads.download.DownloadApkConfirmDialogWebView

object BannerAdUtils {

    /**
     * Only one banner exists at a time: initAd replaces it and onDestroy clears it, so initAd must
     * run before showAd.
     */
    var mBannerView: ATBannerView? = null
    /**
     * True from a show callback until a close callback; initAd resets it to false, and showAd
     * reads it to decide between reveal and reload.
     */
    var isShow = false

    fun initAd(activity: Activity) {
        mBannerView = ATBannerView(activity)
        isShow = false

        mBannerView!!.setPlacementId("b62a1a682ba20e")
        mBannerView!!.setBannerAdListener(object : ATBannerExListener {
            /**
             * Callback when advertisement loading is successful.
             */
            override fun onBannerLoaded() {
            }

            // Load failures are only logged; isShow stays false, so the next showAd attaches the
            // view and loads again.
            override fun onBannerFailed(adError: AdError?) {
                Log.i("tt", adError.toString())

            }

            override fun onBannerClicked(p0: ATAdInfo?) {

            }

            override fun onBannerShow(p0: ATAdInfo?) {
                Log.i("tt", p0.toString())
                isShow = true

            }

            // Clearing the flag makes the next showAd clear the container, reattach the banner and
            // load it again.
            override fun onBannerClose(p0: ATAdInfo?) {
                isShow = false
            }

            override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
                Log.i("tt", p0.toString())

            }

            override fun onBannerAutoRefreshFail(p0: AdError?) {
                Log.i("tt", p0.toString())

            }

            override fun onDeeplinkCallback(p0: Boolean, p1: ATAdInfo?, p2: Boolean) {

            }


            /**
             * 广点通渠道返回APK下载的信息，由开发者自行展示下载二次确认弹窗
             */
            override fun onDownloadConfirm(
                context: Context?,
                adInfo: ATAdInfo?,
                networkInfo: ATNetworkConfirmInfo?
            ) {
                // 仅处理广点通源
                if (networkInfo is GDTDownloadFirmInfo) {
                    // If our own dialog cannot be created or shown, the download is cancelled.
                    kotlin.runCatching {
                        // The dialog gets the network's app info URL and its confirm callback, so
                        // the user's choice is reported back through that callback.
                        DownloadApkConfirmDialogWebView(
                            context,
                            networkInfo.appInfoUrl,
                            networkInfo.confirmCallBack
                        ).show()
                    }.onFailure {
                        // 弹自已的弹窗失败
                        networkInfo.confirmCallBack?.onCancel()
                    }
                }
            }

        })
    }

    /**
     * When a banner has already shown, it only becomes visible again and the container is left as
     * it is. Otherwise the container is emptied, the banner is added at full width and 300 px
     * high, and a load starts.
     */
    fun showAd(container: FrameLayout) {
        if (isShow) {
            mBannerView?.visibility = View.VISIBLE
        } else {
            container.removeAllViews()
            container.addView(mBannerView, FrameLayout.LayoutParams(MATCH_PARENT, 300))
            mBannerView!!.loadAd()
        }
    }

    /**
     * Destroys the view and drops the reference; initAd has to run again before the next showAd.
     */
    fun onDestroy() {
        mBannerView?.destroy()
        mBannerView = null
    }

    fun hideAd() {
        mBannerView?.visibility = View.GONE
    }

    /**
     * dp和px转换
     */
    fun dip2px(dipValue: Float, context: Activity): Int {
        // Example: 50 dp at density 2.75 gives 50 × 2.75 + 0.5 = 138.0, so 138 px; adding 0.5
        // before toInt rounds to the nearest pixel instead of truncating.
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
