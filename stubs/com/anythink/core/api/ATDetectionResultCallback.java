// Stand-in for the TopOn ad SDK (com.anythink.*, not served): result of the integration check.
package com.anythink.core.api;

public interface ATDetectionResultCallback {
    void onError(String errorMsg);

    void onSucess(String rdid);
}
