/*
 * Drives MainActivityAd's buttons under Robolectric and checks where each ad ends up:
 * interstitials and reward videos through StandInAd.shown, banners and native ads as children of
 * the activity's containers. setUp clears the static ad state and keeps the ActivityController, so
 * a test can destroy the activity, build a new one and check that later ads use the new activity.
 * tap clicks and then idles, so loads finish before the assertions.
 */
package com.qx.toponads

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.core.api.StandInAd
import com.anythink.network.gdt.GDTDownloadFirmInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityAdTest {
    private lateinit var controller: ActivityController<MainActivityAd>
    private lateinit var activity: MainActivityAd

    @Before
    fun setUp() {
        resetAds()
        controller = Robolectric.buildActivity(MainActivityAd::class.java).setup()
        activity = controller.get()
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun interstitialLoadsFirstThenShows() {
        activity.findViewById<View>(R.id.btn_Interstitial).performClick()
        // Without idling, the click has only started a load; the interstitial is shown once the
        // looper runs.
        assertTrue(StandInAd.shown.isEmpty())
        idle()
        assertEquals(listOf(Ad_Interstitial_id), StandInAd.shown)
    }

    @Test
    fun interstitialOfALaterVisitPlaysOverThatVisit() {
        tap(R.id.btn_Interstitial)
        controller.destroy()
        activity = Robolectric.buildActivity(MainActivityAd::class.java).setup().get()
        // After the first visit is destroyed, setting downloadConfirm makes the second visit's
        // show open a dialog. That dialog's base context must be the new activity, and shown holds
        // one entry per visit.
        StandInAd.downloadConfirm = GDTDownloadFirmInfo("https://example.com/app-info", null)
        tap(R.id.btn_Interstitial)
        assertEquals(2, StandInAd.shown.size)
        assertSame(activity, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    @Test
    fun bannerGoesIntoTheContainerAndASecondTapOnlyShowsItAgain() {
        val container = activity.findViewById<FrameLayout>(R.id.container)
        tap(R.id.btn_Banner)
        val banner = container.getChildAt(0)
        assertEquals(1, container.childCount)
        // The banner is added with a layout height of 300 pixels.
        assertEquals(300, banner.layoutParams.height)

        // After hideAd, a second tap must reuse the same banner view in the container and make it
        // visible again instead of adding another.
        BannerAdUtils.hideAd()
        tap(R.id.btn_Banner)
        assertSame(banner, container.getChildAt(0))
        assertEquals(View.VISIBLE, banner.visibility)

        // a later visit shows its own banner
        activity = Robolectric.buildActivity(MainActivityAd::class.java).setup().get()
        tap(R.id.btn_Banner)
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.container).childCount)
    }

    @Test
    fun nativeAdIsRenderedIntoAdContainer() {
        tap(R.id.btn_NativeAd)
        val adView = activity.findViewById<FrameLayout>(R.id.ad_container).getChildAt(0) as ViewGroup
        // The native ad is rendered into the view placed first in ad_container, which must itself
        // hold exactly one child.
        assertEquals(1, adView.childCount)
    }

    @Test
    fun rewardVideoPlaysAndTheNextTapPlaysTheNextAd() {
        // The first idle lets any load started during creation finish. Two taps then give two
        // shows of the same reward id, so after the first play another ad is ready for the second
        // tap.
        idle()
        tap(R.id.btn_RewardVideo)
        tap(R.id.btn_RewardVideo)
        assertEquals(listOf(Ad_RewardVideo_id, Ad_RewardVideo_id), StandInAd.shown)
    }
}
