/*
 * The latest request lives in mATNative. When an ad loads, loadAd hooks impression and click
 * events to the listener, then swaps the container's content for one freshly rendered ad view. A
 * failed load only reaches OnAdFailed.
 */
package com.qx.toponads

import android.app.Activity
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * 原生广告（模板渲染）: loads one ad and renders it into the container, replacing what it held.
 * The impression is reported as OnAdStart.
 */
object NativeAdUtils {

    /**
     * Each loadAd call overwrites this, and a loaded callback reads the ad from whichever request
     * is current at that moment.
     */
    var mATNative: ATNative? = null

    fun loadAd(container: FrameLayout, activity: Activity, listener: AdListener?) {
        mATNative = ATNative(activity, Ad_Native_id, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // If no ad is available, this returns quietly without calling the listener.
                val nativeAd = mATNative?.nativeAd ?: return
                nativeAd.setNativeEventListener(object : ATNativeEventListener {
                    override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                        listener?.OnAdStart(adInfo)
                    }

                    override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
                        listener?.OnAdClicked(adInfo)
                    }
                })
                val adView = ATNativeAdView(activity)
                // The container is cleared only once an ad has loaded, so a failed load keeps
                // whatever it showed before.
                container.removeAllViews()
                container.addView(adView)
                nativeAd.renderAdContainer(adView, null)
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                listener?.OnAdFailed(adError)
            }
        })
        // The !! holds because the field was assigned just above.
        mATNative!!.makeAdRequest()
    }
}
