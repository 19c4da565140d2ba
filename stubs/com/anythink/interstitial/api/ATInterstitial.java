// Stand-in for the TopOn ad SDK (com.anythink.*, not served): an interstitial for one placement.
// show() plays show, video start, video end and close later on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd<ATInterstitialExListener> {
    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onInterstitialAdLoadFail(error);
    }

    public void show(Activity activity) {
        play((l, info, confirm) -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            if (confirm != null) {
                l.onInterstitialAdClicked(info);
                l.onDownloadConfirm(activity, info, confirm);
            }
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
