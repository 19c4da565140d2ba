/*
 * Starts the ad SDK in a fixed order. It sets network logging, runs the integration check and
 * registers a detection listener whose callbacks do nothing. Then it sets the personalized ad
 * status, calls init, and passes the test-mode device id to deviceInfo.
 */
package com.qx.toponads

import android.content.Context
import com.anythink.core.api.ATDetectionResultCallback
import com.anythink.core.api.ATSDK

/**
 * Ads工具类
 */
object Ads {

    fun initad(
        appid: String,
        appkey: String,
        context: Context,
        isDebug: Boolean = false,
        deviceInfo: (String) -> Unit
    ) {

        ATSDK.setNetworkLogDebug(isDebug);

        ATSDK.integrationChecking(context);

        ATSDK.setDetectionListener(object : ATDetectionResultCallback {
            override fun onError(errorMsg: String?) {

            }

            override fun onSucess(rdid: String?) {

            }

        });

        /**
         * 在调用init之前，预先设置个性化方案。
         */
        ATSDK.setPersonalizedAdStatus(1);

        ATSDK.init(context, appid, appkey);


        // The device id comes in through this callback and is handed to deviceInfo unchanged.
        ATSDK.testModeDeviceInfo(context){ id ->
            deviceInfo(id)
        }
    }
}
