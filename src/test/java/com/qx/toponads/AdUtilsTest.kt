/*
 * Exercises the ad utility objects of com.qx.toponads against the com.anythink classes, whose
 * loads finish only when the main looper is idled. The tests therefore check what a utility does
 * before and after a load, and read the shown ad ids from StandInAd.shown. Each test begins with
 * resetAds and a new activity. Both reward utilities go through the same checks via rewardShows,
 * one after the other in one test.
 */
package com.qx.toponads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.AdError
import com.anythink.core.api.StandInAd
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qx.toponads.download.DownloadApkConfirmDialogWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {
    private lateinit var activity: Activity
    /**
     * Both reward utilities' showAd functions, taken as references of one shape, so each reward
     * test runs its steps once per utility.
     */
    private val rewardShows = listOf<(Activity, AdListener?, String) -> Unit>(
        RewardVideoAdUtlis::showAd, RewardVideoAdUtlisOuter::showAd
    )

    @Before
    fun setUp() {
        resetAds()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun rewardShowBeforeAnyLoadPlaysOnceLoaded() {
        for (show in rewardShows) {
            val listener = RecordingListener()
            show(activity, listener, Ad_RewardVideo_id)
            // Nothing is reported before the looper runs, so the show waits for the load; once the
            // load is done the ad plays and all four callbacks arrive in order.
            assertTrue(listener.events.isEmpty())
            idle()
            assertEquals(listOf("start", "reward", "end", "close"), listener.events)
        }
    }

    @Test
    fun rewardLoadFailureReachesOnAdFailed() {
        for (show in rewardShows) {
            val listener = RecordingListener()
            // With the placement id "null" the load is expected to fail, and that must reach the
            // listener as exactly one failed callback.
            show(activity, listener, "null")
            idle()
            assertEquals(listOf("failed"), listener.events)
        }
    }

    /** A reward ad whose first load fails, as a load with no fill does. */
    private class FailingOnce(activity: Activity) : ATRewardVideoAd(activity, Ad_RewardVideo_id) {
        var failed = false
        /**
         * The first load posts a failure with code 4001 to the ad's listener and sets failed
         * instead of loading; from then on, load goes to the superclass.
         */
        override fun load() = if (failed) super.load() else StandInAd.post(0) {
            failed = true
            listener.onRewardedVideoAdFailed(AdError("4001", "no fill"))
        }
    }

    @Test
    fun rewardShowWhoseLoadFailedLeavesALaterPreloadCached() {
        val uses = listOf(
            { ad: ATRewardVideoAd? -> RewardVideoAdUtlis.mRewardVideoAd = ad } to RewardVideoAdUtlis::loadAd,
            { ad: ATRewardVideoAd? -> RewardVideoAdUtlisOuter.mRewardVideoAd = ad } to RewardVideoAdUtlisOuter::loadAd)
        for ((show, use) in rewardShows.zip(uses)) {
            // Each utility's cached ad is replaced with a FailingOnce, so showAd's load fails. The
            // later loadAd succeeds, but that preload must only be cached: the earlier listener
            // gets just one failed callback and no ad is shown.
            use.first(FailingOnce(activity))
            val listener = RecordingListener()
            show(activity, listener, Ad_RewardVideo_id)
            idle()
            use.second(activity, Ad_RewardVideo_id)
            idle()
            assertEquals(listOf("failed"), listener.events)
            assertTrue(StandInAd.shown.isEmpty())
        }
    }

    @Test
    fun downloadConfirmationWhoseDialogCannotOpenIsCancelled() {
        val answers = mutableListOf<String>()
        val info = GDTDownloadFirmInfo("https://example.com/app-info", object : DownloadConfirmCallBack {
            override fun onConfirm() { answers += "confirm" }
            override fun onCancel() { answers += "cancel" }
        })
        // Reads the private listener field by reflection, from StandInAd by default or from the
        // class given, so the test can call onDownloadConfirm directly.
        fun <L> listenerOf(owner: Any, cls: Class<*> = StandInAd::class.java) =
            cls.getDeclaredField("listener").apply { isAccessible = true }.get(owner) as L
        val reward = RewardVideoUtils(activity).apply { setAdListener(RecordingListener()) }
        // Both the reward ad of RewardVideoUtils and the banner of BannerAdUtils get a download
        // confirmation with null for the first two arguments. Each must answer through the
        // callback with cancel, so the result is two cancels and no confirm.
        listenerOf<ATRewardVideoExListener>(reward.mRewardVideoAd).onDownloadConfirm(null, null, info)
        BannerAdUtils.initAd(activity)
        listenerOf<ATBannerExListener>(BannerAdUtils.mBannerView!!, ATBannerView::class.java).onDownloadConfirm(null, null, info)
        assertEquals(listOf("cancel", "cancel"), answers)
    }

    @Test
    fun eachRewardUtilityKeepsItsOwnAd() {
        RewardVideoAdUtlis.loadAd(activity, Ad_RewardVideo_id)
        idle()
        // Loading through RewardVideoAdUtlis must not make RewardVideoAdUtlisOuter ready, which
        // shows that the two hold separate ad objects.
        assertTrue(RewardVideoAdUtlis.isAdReady)
        assertFalse(RewardVideoAdUtlisOuter.isAdReady())
    }

    @Test
    fun autoInterstitialShowsAsSoonAsLoaded() {
        InterstitialAdUtils.loadtAd(activity)
        // Nothing is shown when loadtAd is called; after the looper runs, the interstitial id is
        // shown once without any separate show call.
        assertTrue(StandInAd.shown.isEmpty())
        idle()
        assertEquals(listOf(Ad_Interstitial_id), StandInAd.shown)
    }

    @Test
    fun gdtDownloadConfirmationOpensTheDialogAndItsButtonsAnswer() {
        val answers = mutableListOf<String>()
        val callBack = object : DownloadConfirmCallBack {
            override fun onConfirm() { answers += "confirm" }
            override fun onCancel() { answers += "cancel" }
        }
        val url = "https://example.com/app-info"
        for (button in listOf(R.id.download_confirm, R.id.download_cancel)) {
            // downloadConfirm is set again on each pass. The dialog that follows the show must
            // fill the window's width and load the info url into its WebView.
            StandInAd.downloadConfirm = GDTDownloadFirmInfo(url, callBack)
            RewardVideoAdUtlis.showAd(activity, null, Ad_RewardVideo_id)
            idle()
            val dialog = ShadowDialog.getLatestDialog() as DownloadApkConfirmDialogWebView
            assertTrue(dialog.isShowing)
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
            assertEquals(url, shadowOf(dialog.findViewById<WebView>(R.id.download_app_info)).lastLoadedUrl)
            // Each pass clicks one button and expects the dialog to close. Confirm is clicked
            // first and cancel second, which gives the answers confirm, cancel.
            dialog.findViewById<View>(button).performClick()
            idle()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("confirm", "cancel"), answers)
    }
}
