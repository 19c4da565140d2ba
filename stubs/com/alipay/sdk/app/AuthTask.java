// Stands in for the Alipay SDK's AuthTask (not served on Maven Central). The sign-in itself is not
// rebuilt: authV2 records the auth info and answers with the resultStatus set here ("9000" success,
// "6001" cancelled, anything else failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public static volatile String resultStatus = "9000";
    public static volatile String lastAuthInfo;

    public AuthTask(Activity activity) {}

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        lastAuthInfo = authInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        return result;
    }
}
