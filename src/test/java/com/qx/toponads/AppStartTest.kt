/*
 * Checks that the Robolectric application is the app's App class, which has already set the ad
 * SDK's app id and key at startup. Ads.initad must then replace them and, once the looper runs,
 * pass a non-empty device id to its callback.
 */
package com.qx.toponads

import com.anythink.core.api.ATSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startInitialisesTheAdSdkAndHandsOnTheDeviceId() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertEquals("YOUR_TOPON_APP_ID", ATSDK.getAppId())
        assertEquals("YOUR_TOPON_APP_KEY", ATSDK.getAppKey())

        var deviceId: String? = null
        Ads.initad("app-id", "app-key", app) { deviceId = it }
        idle()
        assertEquals("app-id", ATSDK.getAppId())
        assertTrue(!deviceId.isNullOrEmpty())
    }
}
