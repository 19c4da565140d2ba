/*
 * Shared helpers for the ad tests in this package. idle advances the Robolectric main looper by a
 * given time, resetAds clears the static ad objects, and RecordingListener logs each ad callback
 * as a word so that a test can compare the whole sequence at once.
 */
package com.qx.toponads

import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.core.api.StandInAd
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * With the default of 0 only tasks that are already due run; a positive value also runs tasks
 * delayed by up to that many milliseconds.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Robolectric keeps static state between tests: clears what the ad objects hold. */
fun resetAds() {
    RewardVideoAdUtlis.mRewardVideoAd = null
    RewardVideoAdUtlis.showisunLoad = false
    RewardVideoAdUtlisOuter.mRewardVideoAd = null
    RewardVideoAdUtlisOuter.showisunLoad = false
    InterstitialAdUtilsNew.mInterstitialAd = null
    InterstitialAdUtils.onDestroy()
    SplashAdUtils.splashAd = null
    BannerAdUtils.isShow = false
    StandInAd.shown.clear()
}

class RecordingListener : AdListener {
    val events = mutableListOf<String>()
    override fun OnAdStart(info: ATAdInfo?) { events += "start" }
    override fun OnAdReward(info: ATAdInfo?) { events += "reward" }
    override fun OnAdEnd(info: ATAdInfo?) { events += "end" }
    override fun OnAdClose(info: ATAdInfo?) { events += "close" }
    override fun OnAdFailed(info: AdError?) { events += "failed" }
}
