// Stand-in for the TopOn ad SDK (com.anythink.*, not served): SDK set-up. It records the app id and
// key; the integration check and the device id answer later on the main looper.
package com.anythink.core.api;

import android.content.Context;
import java.util.UUID;

public final class ATSDK {
    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static String appId;
    private static String appKey;

    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }

    private ATSDK() {
    }

    /** The stand-in writes no log. */
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setDetectionListener(ATDetectionResultCallback callback) {
        StandInAd.post(0, () -> callback.onSucess(DEVICE_ID));
    }

    /** The stand-in's ads are the same either way. */
    public static void setPersonalizedAdStatus(int status) {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        StandInAd.post(0, () -> callback.deviceInfo(DEVICE_ID));
    }

    /** Test hook: the app id given to init. */
    public static String getAppId() {
        return appId;
    }

    /** Test hook: the app key given to init. */
    public static String getAppKey() {
        return appKey;
    }
}
