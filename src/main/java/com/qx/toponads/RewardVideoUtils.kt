/*
 * Wraps one rewarded video ad for an activity and placement id. The constructor creates the ad and
 * enters its ad scenario. loadAd and showAd drive loading and showing, and setAdListener turns the
 * ad SDK's extended listener callbacks into calls on the app's AdListener. showAd shows an ad when
 * one is ready and otherwise starts a load, so a caller can call it again later. isLoaded is
 * written only by showAd and is read only in log lines.
 */
package com.qx.toponads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.qx.toponads.download.DownloadApkConfirmDialogWebView

class RewardVideoUtils(val activity: Activity,rewardId:String=Ad_RewardVideo_id) {

    /**
     * Created once per instance, so every load and show uses the placement id given to the
     * constructor.
     */
    var mRewardVideoAd: ATRewardVideoAd =  ATRewardVideoAd(activity,rewardId)

    /*（Required）激励视频广告位id
     * 进入广告场景
     */
    init {
        // Runs on every construction, so each new instance enters the scenario for its placement
        // id again.
        ATRewardVideoAd.entryAdScenario(rewardId, null)
    }
    /**
     * A snapshot of isAdReady taken at the end of showAd. It stays false until showAd runs and is
     * never updated by the load callbacks.
     */
    var isLoaded = false

    //加载广告
   fun loadAd(){
        // Skips loading when an ad is already cached, so repeated calls do not start extra loads.
        if (!mRewardVideoAd.isAdReady) {
            mRewardVideoAd.load();
        }
    }


    //展示广告
    fun showAd() {
        if (mRewardVideoAd.isAdReady) {
            mRewardVideoAd.show(activity);
        } else {
            // When no ad is ready, this call only starts a load and shows nothing, so the caller
            // must call showAd again once loading has finished.
            mRewardVideoAd.load();
        }

         // Read after show or load, so the value tells whether an ad is still cached right after
         // this call, not whether one was shown.
         isLoaded = mRewardVideoAd.isAdReady
        Log.d("RewardVideoUtils","ads isAdReady:${isLoaded}")

    }
    //广告监听

    fun setAdListener(adListener: AdListener) {
        mRewardVideoAd.setAdListener(object : ATRewardVideoExListener {
            override fun onRewardedVideoAdLoaded() {
                // A successful load is only logged, and AdListener receives no loaded event.
                Log.d("RewardVideoUtils","ads onRewardedVideoAdLoaded:${isLoaded}")

            }

            override fun onRewardedVideoAdFailed(error: AdError?) {
                Log.d("RewardVideoUtils","${error}")
                // Load failures, play failures and again-play failures all end in OnAdFailed, so
                // the listener can tell them apart only by the error it receives.
                adListener.OnAdFailed(error)
            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                Log.d("RewardVideoUtils","ads onRewardedVideoAdPlayStart:${isLoaded}")
                adListener.OnAdStart(adInfo)
            }

            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                Log.d("RewardVideoUtils","ads onRewardedVideoAdPlayEnd:${isLoaded}")
                adListener.OnAdEnd(adInfo)
            }

            override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
                Log.d("RewardVideoUtils","ads onRewardedVideoAdPlayFailed:${isLoaded}")
                adListener.OnAdFailed(error)
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                Log.d("RewardVideoUtils","ads onRewardedVideoAdClosed:${isLoaded}")
                adListener.OnAdClose(adInfo)
            }

            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                Log.d("RewardVideoUtils","ads onRewardedVideoAdPlayClicked:${isLoaded}")
                adListener.OnAdClicked(adInfo)
            }

            override fun onReward(adInfo: ATAdInfo?) {
                // The reward is passed on without logging, and onAgainReward below does not notify
                // the listener.
                adListener.OnAdReward(adInfo)
            }

            override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, networkConfirmInfo: ATNetworkConfirmInfo?) {
                // Only GDT confirm info opens the dialog; for any other network type this callback
                // does nothing.
                if (networkConfirmInfo is GDTDownloadFirmInfo) { //GDT 的下载确认弹框
                    try {
                        DownloadApkConfirmDialogWebView(context, networkConfirmInfo.appInfoUrl, networkConfirmInfo.confirmCallBack).show()
                    } catch (e: Throwable) {
                        // If the dialog cannot be built or shown, the download is cancelled, since
                        // the user never agreed to it.
                        if (networkConfirmInfo.confirmCallBack != null) {
                            networkConfirmInfo.confirmCallBack.onCancel()
                        }
                    }
                }

            }

            override fun onRewardedVideoAdAgainPlayFailed(error: AdError?, adInfo: ATAdInfo?) {
                adListener.OnAdFailed(error)
            }

            // Again-play events other than failure are accepted but not passed to AdListener.
            override fun onAgainReward(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo?) {
            }

            override fun onDeeplinkCallback(adInfo: ATAdInfo?, isDeeplink: Boolean) {

            }
        })

    }

}
