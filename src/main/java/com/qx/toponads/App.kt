/*
 * An open Application subclass that starts the ad SDK with debug logging on when the process
 * starts, and ignores the test device id.
 */
package com.qx.toponads

import android.app.Application

/**
 * App入口
 */
open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Ads.initad(
            "YOUR_TOPON_APP_ID",
            "YOUR_TOPON_APP_KEY", applicationContext, true
        ) {

        }
    }
}
