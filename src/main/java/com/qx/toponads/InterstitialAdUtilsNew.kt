/*
 * Loads and shows an interstitial with manual loading and passes its events to an AdListener.
 * loadAd(activity, listener) creates the ad object once, with a listener that shows the ad as soon
 * as it loads. It then shows a ready ad, or else starts a load with the custom download dialog
 * extra set. The listener is replaced on every call, so events go to the latest caller. onDestroy
 * detaches the listeners and drops the object, so the next call builds it again.
 */
package com.qx.toponads

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.qx.toponads.download.DownloadApkConfirmDialogWebView

/**
 * 插屏广告集成记录
 * 使用非自动加载的方式
 */
object InterstitialAdUtilsNew {

    /**
     * Shared by all calls; null before the first loadAd(activity) and again after onDestroy.
     */
    var mInterstitialAd: ATInterstitial? = null
    /**
     * Used both as the placement id and as the scenario id.
     */
    var ad_id: String = Ad_Interstitial_id
    /**
     * The callbacks read this field when an event fires, so a later loadAd call sends all further
     * events to its own listener, or to none if it passes null.
     */
    var adListener: AdListener? = null
    fun loadAd(activity: Activity, listener: AdListener? = null) {
        adListener = listener
        if (mInterstitialAd == null) {
            // The listener below captures this activity. Loaded ads and download dialogs use it
            // until onDestroy drops the instance; the next call then creates one for its activity.
            mInterstitialAd = ATInterstitial(activity, ad_id)
            // enter ad scenario
            ATInterstitial.entryAdScenario(ad_id, ad_id)

            mInterstitialAd!!.setAdListener(object : ATInterstitialExListener {
                override fun onInterstitialAdLoaded() {
                    showAd(activity)
                }

                override fun onInterstitialAdLoadFail(adError: AdError?) {
                    adListener?.OnAdFailed(adError)
                }

                override fun onInterstitialAdClicked(p0: ATAdInfo?) {
                    adListener?.OnAdClicked(p0)
                }

                override fun onInterstitialAdShow(p0: ATAdInfo?) {
                }

                override fun onInterstitialAdClose(p0: ATAdInfo?) {
                    adListener?.OnAdClose(p0)
                }

                override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
                    adListener?.OnAdStart(p0)
                }

                override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
                    adListener?.OnAdEnd(p0)
                }

                // Load failures and video errors both reach OnAdFailed, so a listener cannot tell
                // them apart by the method that is called.
                override fun onInterstitialAdVideoError(adError: AdError?) {
                    adListener?.OnAdFailed(adError)
                }

                override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {

                }

                /**
                 * 广点通渠道返回APK下载的信息，由开发者自行展示下载二次确认弹窗
                 */
                override fun onDownloadConfirm(
                    p0: Context?,
                    p1: ATAdInfo?,
                    networkConfirmInfo: ATNetworkConfirmInfo?
                ) {
                    // The dialog uses the activity captured when the ad object was created, not
                    // the context passed to this callback.
                    if (networkConfirmInfo is GDTDownloadFirmInfo) {
                        kotlin.runCatching {
                            DownloadApkConfirmDialogWebView(
                                activity,
                                networkConfirmInfo.appInfoUrl,
                                networkConfirmInfo.confirmCallBack
                            ).show()
                        }.onFailure {
                            // 弹自已的弹窗失败
                            networkConfirmInfo.confirmCallBack?.onCancel()
                        }
                    }
                }

            })
        }

        // A ready ad is shown at once; otherwise the load callback shows it when the load
        // finishes.
        if (isAdReady()) {
            showAd(activity)
        } else {
            loadAd()
        }

    }

    /**
     * Needs mInterstitialAd to exist, so loadAd(activity) must come first; the extras are set
     * again before each load.
     */
    fun loadAd() {
        //set setting
        val map: MutableMap<String, Any> = HashMap()

        /**
         * 是否自主弹窗 。true：开发者自主弹窗；false：SDK弹窗
         */
        map["ad_click_confirm_status"] = true
        mInterstitialAd!!.setLocalExtra(map)
        mInterstitialAd!!.load()
    }


    /**
     * Returns false when there is no ad object, before the first setup or after onDestroy.
     */
    fun isAdReady(): Boolean {
        if (mInterstitialAd == null) return false
        return mInterstitialAd!!.checkAdStatus().isReady
    }

    /**
     * Also needs the ad object; it is called from the load callback and for an ad that is already
     * ready.
     */
    fun showAd(activity: Activity) {
        mInterstitialAd!!.show(activity)
    }

    /**
     * This detaches the listeners and drops mInterstitialAd, so the next loadAd(activity) creates
     * it again with a listener for that activity.
     */
    fun onDestroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.setAdSourceStatusListener(null)
            mInterstitialAd!!.setAdDownloadListener(null)
            mInterstitialAd!!.setAdListener(null)
            mInterstitialAd = null
        }
    }
}
