/*
 * Keeps one shared rewarded-video ad for the whole process and turns its SDK callbacks into calls
 * on the caller's AdListener. loadAd builds the ad once and preloads it. showAd attaches a
 * listener, then either plays a ready ad or starts a load and sets showisunLoad so the loaded
 * callback plays it. loadAd attaches no listener itself, so SDK events only reach the caller after
 * a showAd. onDestroy detaches listeners but keeps the instance, which the next showAd reuses.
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

object RewardVideoAdUtlis {
    /**
     * Built by the first loadAd with that call's Activity and ad_id; later ad_id values never
     * replace it.
     */
    var mRewardVideoAd: ATRewardVideoAd? = null
    var showisunLoad = false
    /**
     * Read when a callback fires, not captured, so events go to whichever AdListener the latest
     * showAd passed, and are dropped when that was null.
     */
    var adListener: AdListener? = null
    /**
     * With an ad already cached this call does nothing; otherwise it starts a load, including on
     * the first call right after construction.
     */
    fun loadAd(activity: Activity, ad_id: String) {
        if (mRewardVideoAd == null) {
            mRewardVideoAd = ATRewardVideoAd(activity, ad_id)
            ATRewardVideoAd.entryAdScenario(ad_id, ad_id)
        }
        if (!isAdReady) {
            mRewardVideoAd?.load()
        }
    }

    fun showAd(
        activity: Activity,
        mad_listener: AdListener?,
        ad_id: String
    ) {
        adListener = mad_listener
        // A fresh listener is built on each call and captures this call's activity, so a pending
        // show plays on the Activity given to the latest showAd.
        val listener: ATRewardVideoExListener = object : ATRewardVideoExListener {
            override fun onRewardedVideoAdLoaded() {
                Log.i("eccccccppppm", "onRewardedVideoAdLoaded:");
                // showisunLoad is set when a show was requested before the ad was ready. The first
                // load after that shows it once and then clears the flag; a failed load clears it
                // too.
                if (showisunLoad) {
                    mRewardVideoAd!!.show(activity)
                    showisunLoad = false
                }

            }

            override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
                adListener?.OnAdStart(p0)
            }


            override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {
                adListener?.OnAdClicked(p0)
            }

            override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
                Log.i("eccccccppppm", "onRewardedVideoAdPlayEnd")
                adListener?.OnAdEnd(p0)
            }

            override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
                adListener?.OnAdFailed(p0)
            }

            override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
                Log.i("eccccccppppm", "onRewardedVideoAdClosed")
                adListener?.OnAdClose(p0)
            }

            override fun onReward(p0: ATAdInfo?) {
                Log.i("eccccccppppm", "onReward")
                adListener?.OnAdReward(p0)
            }

            override fun onRewardedVideoAdFailed(p0: AdError?) {
                Log.i("eccccccppppm", "onRewardedVideoAdFailed:" + p0);
                // The pending show failed with this load, so a later preload stays cached.
                showisunLoad = false
                adListener?.OnAdFailed(p0)
            }

            override fun onDeeplinkCallback(atAdInfo: ATAdInfo?, isSuccess: Boolean) {
            }

            // Only GDT download prompts get a dialog; confirm info from other networks is ignored.
            // If the dialog cannot be built or shown, the network's callback receives onCancel.
            override fun onDownloadConfirm(
                activity: Context?,
                p1: ATAdInfo?,
                p2: ATNetworkConfirmInfo?
            ) {
                if (p2 is GDTDownloadFirmInfo) {
                    try {
                        DownloadApkConfirmDialogWebView(
                            activity,
                            p2.appInfoUrl,
                            p2.confirmCallBack
                        ).show()
                    } catch (e: Throwable) {
                        if (p2.confirmCallBack != null) {
                            p2.confirmCallBack.onCancel()
                        }
                    }
                }
            }


            override fun onRewardedVideoAdAgainPlayStart(p0: ATAdInfo?) {
                Log.i("eccccccppppm", "onRewardedVideoAdAgainPlayStart")
            }

            override fun onRewardedVideoAdAgainPlayEnd(p0: ATAdInfo?) {
                Log.i("eccccccppppm", "onRewardedVideoAdAgainPlayEnd")
            }

            // Repeat-play failures reach the caller as OnAdFailed, while the other repeat-play
            // callbacks only log.
            override fun onRewardedVideoAdAgainPlayFailed(p0: AdError?, p1: ATAdInfo?) {
                Log.i("eccccccppppm", "onRewardedVideoAdAgainPlayFailed")
                adListener?.OnAdFailed(p0)
            }



            override fun onRewardedVideoAdAgainPlayClicked(p0: ATAdInfo?) {
            }

            override fun onAgainReward(p0: ATAdInfo?) {
                Log.i("eccccccppppm", "onAgainReward")
            }
        }
        // With no instance yet, this call creates and loads one; the loaded callback shows it.
        if (mRewardVideoAd == null) {
            showisunLoad = true
            loadAd(activity, ad_id)
            mRewardVideoAd!!.setAdListener(listener)
            return
        } else {
            mRewardVideoAd!!.setAdListener(listener)
        }

        // With a ready ad it plays at once and the flag stays false; otherwise a load starts and
        // the show waits for onRewardedVideoAdLoaded.
        if (!isAdReady	) {
            mRewardVideoAd?.load()
            showisunLoad = true
            return
        }
        mRewardVideoAd?.show(activity)
    }

    /**
     * Asks checkAdStatus on every read, so readiness is never cached here; false when no instance
     * exists.
     */
    val isAdReady:Boolean
        get() {
            return  if (mRewardVideoAd == null) {
                false
            } else mRewardVideoAd!!.checkAdStatus().isReady
        }


    /**
     * Leaves mRewardVideoAd and showisunLoad untouched; the next showAd reuses the instance and
     * attaches a new listener.
     */
    fun onDestroy() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd!!.setAdSourceStatusListener(null)
            mRewardVideoAd!!.setAdDownloadListener(null)
            mRewardVideoAd!!.setAdListener(null)
        }
    }
}
