/*
 * Holds one shared splash ad, created on the first initAd call and reused after that. Each call
 * loads unless an ad is ready.
 */
package com.qx.toponads

import android.app.Activity
import com.anythink.splashad.api.ATSplashAd

object  SplashAdUtils {
    var splashAd: ATSplashAd? = null
    fun initAd(context: Activity){
        if (splashAd == null) {
            //广告位id
            splashAd = ATSplashAd(context, Ad_solash_id, null, 5000, "")
        }

        if (!splashAd!!.isAdReady) {
            //预加载开屏广告
            splashAd!!.loadAd()
        }
    }

}
