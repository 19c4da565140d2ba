/*
 * Covers SplashAdActivity and SplashAdUtils. The splash puts one ad into splash_ad_container and,
 * after SHOW_MILLIS of looper time, opens MainActivityAd exactly once and finishes. If the ad ends
 * while the activity is paused, MainActivityAd is opened only on resume. SplashAdUtils keeps one
 * preloaded ad, which a later splash takes over.
 */
package com.qx.toponads

import android.app.Activity
import android.widget.FrameLayout
import com.anythink.splashad.api.ATSplashAd.SHOW_MILLIS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdActivityTest {
    @Before
    fun setUp() = resetAds()

    private fun assertOpenedMainOnce(activity: Activity) {
        // nextStartedActivity removes the start it returns, so the null that follows proves that
        // no second start was recorded.
        assertEquals(MainActivityAd::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun showsTheSplashAdThenOpensMainOnce() {
        val controller = Robolectric.buildActivity(SplashAdActivity::class.java).setup()
        val activity = controller.get()
        idle()
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.splash_ad_container).childCount)
        // Before SHOW_MILLIS has passed, no activity has been started.
        assertNull(shadowOf(activity).nextStartedActivity)

        idle(SHOW_MILLIS)
        assertOpenedMainOnce(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adDismissedWhilePausedOpensMainOnResume() {
        val controller = Robolectric.buildActivity(SplashAdActivity::class.java).setup()
        idle()
        controller.pause()
        idle(SHOW_MILLIS)
        // While the activity is paused, the ad's end after SHOW_MILLIS starts nothing; the start
        // comes only on resume.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        controller.resume()
        assertOpenedMainOnce(controller.get())
    }

    @Test
    fun splashAdUtilsPreloadsOneAdThatTheSplashShows() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SplashAdUtils.initAd(host)
        idle()
        val ad = SplashAdUtils.splashAd!!
        assertTrue(ad.isAdReady)
        // A second initAd while an ad is cached keeps the same object instead of loading another.
        SplashAdUtils.initAd(host)
        assertSame(ad, SplashAdUtils.splashAd)

        val splash = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        idle(10)
        // The splash must take over the preloaded ad rather than hold a new one; idle(10) gives it
        // a little looper time first.
        assertSame(ad, splash.splashAd)
        assertEquals(1, splash.findViewById<FrameLayout>(R.id.splash_ad_container).childCount)
    }
}
