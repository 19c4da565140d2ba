// Stands in for the Alipay SDK's AuthTask (not served on Maven Central). The sign-in itself is not
// rebuilt: authV2 records the auth info and answers with the resultStatus set here ("9000" success,
// "6001" cancelled, anything else failed). On success it requests the auth URL it was given, as the
// sign-in's notice to the game's server would.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public static volatile String resultStatus = "9000";
    public static volatile String lastAuthInfo;

    public AuthTask(Activity activity) {}

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        lastAuthInfo = authInfo;
        String status = resultStatus;
        if ("9000".equals(status)) {
            try (InputStream in = new URL(authInfo).openStream()) {
                in.readAllBytes();
            } catch (IOException e) {
                status = "4000";
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        return result;
    }
}
