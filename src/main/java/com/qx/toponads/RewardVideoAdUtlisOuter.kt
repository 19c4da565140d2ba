/*
 * A second, independent copy of the rewarded-video wrapper with its own ad instance, pending-show
 * flag and AdListener, so loads and shows here never touch the state of RewardVideoAdUtlis. loadAd
 * creates and preloads the ad. showAd wires SDK callbacks to the caller's AdListener and either
 * plays a cached ad or defers playback to the loaded callback via showisunLoad. isAdReady is a
 * plain function here and queries the SDK on each call.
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

object RewardVideoAdUtlisOuter {

    /**
     * Overwritten by each showAd; callbacks look it up when they fire, so a null here drops them.
     */
    var adListener: AdListener? = null
    /**
     * The first call builds the ad and enters its scenario under ad_id; every call then loads only
     * if isAdReady() reports nothing cached.
     */
    fun loadAd(activity: Activity, ad_id: String){
        if (mRewardVideoAd==null)
        {
            mRewardVideoAd=ATRewardVideoAd(activity,ad_id)
            ATRewardVideoAd.entryAdScenario(ad_id, ad_id)
        }
        if (!isAdReady())
        {
            mRewardVideoAd!!.load()
        }
    }

    /**
     * 展示视频广告
     *
     */
    fun showAd(activity: Activity, mad_listener: AdListener?, ad_id: String)
    {
        adListener=mad_listener
        // Rebuilt on each call; the activity captured here is the one a deferred show will use.
        val listener: ATRewardVideoExListener = object : ATRewardVideoExListener {

            override fun onRewardedVideoAdLoaded() {
                // Any completed load reaches this listener, including a preload from loadAd. It
                // plays only when a show is pending, then clears the flag so later loads just
                // cache.
                if (showisunLoad) {
                    mRewardVideoAd!!.show(activity)
                    showisunLoad = false
                }
            }
            /**
             * 视频缓存失败回调
             *
             * @param adError 错误信息
             */
            override fun onRewardedVideoAdFailed(adError: AdError?) {
                // The pending show failed with this load, so a later preload stays cached.
                showisunLoad = false
                adListener?.OnAdFailed(adError)
            }
            /**
             * 激励视频广告开始播放回调
             *
             * @param entity Topon广告信息
             */
            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                adListener?.OnAdStart(entity)
                Log.i("eccccccppppm","onRewardedVideoAdPlayStart")
            }
            /**
             * 激励视频广告结束播放回调
             *
             * @param entity Topon广告信息
             */
            override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {
                Log.i("eccccccppppm","onRewardedVideoAdPlayEnd")
                adListener?.OnAdEnd(entity)
            }
            /**
             * 激励视频广告播放失败回调
             *
             * @param adError 错误码
             * @param entity  Topon广告信息
             */
            override fun onRewardedVideoAdPlayFailed(adError: AdError?, entity: ATAdInfo?) {
                // Load and play failures both reach the caller as OnAdFailed with only the
                // AdError; the ATAdInfo is dropped.
                adListener?.OnAdFailed(adError)
            }
            /**
             * 激励视频广告关闭回调
             *
             * @param entity Topon广告信息
             */
            override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                Log.i("eccccccppppm","onRewardedVideoAdClosed")
                adListener?.OnAdClose(entity)
            }
            /**
             * 激励视频广告播放点击回调
             *
             * @param entity Topon广告信息
             */
            override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
                adListener?.OnAdClicked(entity)
            }
            /**
             * 激励视频广告激励成功回调
             *
             * @param entity Topon广告信息
             */
            override fun onReward(entity: ATAdInfo?) {
                Log.i("eccccccppppm","onReward")
                adListener?.OnAdReward(entity)
            }
            /**
             * 点击下载弹窗的回调
             *
             * @param networkConfirmInfo 下载确认信息
             */
            override fun onDownloadConfirm(
                context: Context?,
                entity: ATAdInfo?,
                networkConfirmInfo: ATNetworkConfirmInfo?
            ) {
                // Non-GDT confirm info falls through with no dialog. For GDT, a throw from the
                // dialog's constructor or show() is answered with onCancel on the network's
                // callback, when one exists.
                if (networkConfirmInfo is GDTDownloadFirmInfo) {
                    try {
                        DownloadApkConfirmDialogWebView(
                            context,
                            networkConfirmInfo.appInfoUrl,
                            networkConfirmInfo.confirmCallBack
                        ).show()
                    } catch (e: Throwable) {
                        if (networkConfirmInfo.confirmCallBack != null) {
                            networkConfirmInfo.confirmCallBack.onCancel()
                        }
                    }
                }
            }
            /**
             * 激励视频广告开始播放回调(多次播放之后的第n次播放)
             *
             * @param entity Topon广告信息
             */
            override fun onRewardedVideoAdAgainPlayStart(entity: ATAdInfo?) {
                Log.i("eccccccppppm","onRewardedVideoAdAgainPlayStart")
            }
            /**
             * 激励视频广告结束播放回调(多次播放之后的第n次播放)
             *
             * @param entity Topon广告信息
             */
            override fun onRewardedVideoAdAgainPlayEnd(entity: ATAdInfo?) {
                Log.i("eccccccppppm","onRewardedVideoAdAgainPlayEnd")
            }
            /**
             * 激励视频广告播放失败回调(多次播放之后的第n次播放)
             *
             * @param adError 错误码
             * @param entity  Topon广告信息
             */
            override fun onRewardedVideoAdAgainPlayFailed(adError: AdError?, entity: ATAdInfo?) {
                Log.i("eccccccppppm","onRewardedVideoAdAgainPlayFailed")
                adListener?.OnAdFailed(adError)
            }
            /**
             * 激励视频广告激励成功回调(多次播放之后的第n次播放)
             *
             * @param entity Topon广告信息
             */
            override fun onAgainReward(entity: ATAdInfo?) {
                // Repeat rewards are only logged; OnAdReward fires solely from onReward.
                Log.i("eccccccppppm","onAgainReward")
            }
            /**
             * 激励视频广告DeepLink回调
             */
            override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {
            }

            override fun onRewardedVideoAdAgainPlayClicked(p0: ATAdInfo?) {
            }


        }

        // With no instance, this call creates and loads one and attaches the listener, so the
        // loaded callback shows it.
        if (mRewardVideoAd==null)
        {
            showisunLoad = true
            loadAd(activity, ad_id)
            // Attached only after loadAd has issued load(), and the method returns here, skipping
            // the ready check below.
            mRewardVideoAd!!.setAdListener(listener)
            return
        }else
        {
            mRewardVideoAd!!.setAdListener(listener)
        }
        // Trace: an instance exists but nothing is cached, so load() runs and the flag turns true.
        // When onRewardedVideoAdLoaded fires, it shows on this call's activity and the flag
        // returns to false. With a cached ad, show() runs now and the flag is left as it was.
        if (!isAdReady())
        {
            mRewardVideoAd!!.load()
            showisunLoad = true
        }
        else
        {
            mRewardVideoAd!!.show(activity)
        }

    }

    /**
     * Declared below showAd, but as object properties they are initialised when the object is
     * first accessed, before any of its methods run.
     */
    var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Set when a show request finds no cached ad; cleared by the next load success or failure seen
     * by the attached listener.
     */
    var showisunLoad:Boolean = false
    //广告是否准备好了
    fun isAdReady(): Boolean {
        // False without an instance; otherwise the SDK's checkAdStatus is queried fresh each time.
        return if (mRewardVideoAd == null) {
            false
        } else mRewardVideoAd!!.checkAdStatus().isReady()
    }

    /**
     * Detaches the status, download and ad listeners but keeps the instance and flag, so the next
     * showAd reuses the same ad and attaches a new listener.
     */
    fun onDestroy() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd!!.setAdSourceStatusListener(null)
            mRewardVideoAd!!.setAdDownloadListener(null)
            mRewardVideoAd!!.setAdListener(null)
        }
    }
}
