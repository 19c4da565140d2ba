/*
 * Shows an auto-loading interstitial. The first loadtAd call stores the activity weakly, starts
 * auto loading with a listener that shows an ad as soon as one loads, and registers the
 * interstitial placement. Every call also shows an ad at once if one is already ready. onDestroy
 * clears the activity and removes the placement, so the next loadtAd call does the setup again.
 */
package com.qx.toponads

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import java.lang.ref.WeakReference

/**
 * 插屏广告集成记录（自动加载）
 */
object InterstitialAdUtils {

    /**
     * Held weakly so this singleton does not keep the activity alive; when it is null, loadtAd
     * treats setup as not yet done.
     */
    var c_activity: WeakReference<Activity>? = null

    fun loadtAd(activity: Activity) {
        if (c_activity == null) {
            c_activity = WeakReference(activity)
            ATInterstitialAutoAd.init(
                activity,
                null,
                object : ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoaded(p0: String?) {
                        showAd()
                    }

                    override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {

                    }
                }
            )
            ATInterstitialAutoAd.addPlacementId(Ad_Interstitial_id)
        }

        // On later calls an ad cached by auto loading can be shown at once, without waiting for
        // the load callback.
        if (isAdReady()) {
            showAd()
        }
    }

    /**
     * Shows on the stored activity, so loadtAd must have run first; the event callbacks below do
     * nothing.
     */
    fun showAd() {
        ATInterstitialAutoAd.show(
            c_activity!!.get(),
            Ad_Interstitial_id,
            object : ATInterstitialAutoEventListener() {
                override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {

                }

                override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {

                }

                override fun onInterstitialAdVideoError(p0: AdError?) {

                }

                override fun onInterstitialAdClose(p0: ATAdInfo?) {

                }

                override fun onInterstitialAdShow(p0: ATAdInfo?) {

                }

                override fun onInterstitialAdClicked(p0: ATAdInfo?) {

                }
            })
    }

    fun isAdReady(): Boolean {
        return ATInterstitialAutoAd.isAdReady(Ad_Interstitial_id)
    }

    /**
     * Resetting c_activity to null makes the next loadtAd initialize auto loading and add the
     * placement again.
     */
    fun onDestroy() {
        c_activity = null
        ATInterstitialAutoAd.removePlacementId(Ad_Interstitial_id)
    }
}
