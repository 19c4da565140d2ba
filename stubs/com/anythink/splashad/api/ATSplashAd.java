// Stand-in for the TopOn ad SDK (com.anythink.*, not served): a splash ad for one placement.
// show() puts the creative into the container and reports the show at once and the dismissal
// SHOW_MILLIS later. A load answers at once, so the fetch timeout never runs out.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATSplashAd extends StandInAd<ATSplashExListener> {
    public static final long SHOW_MILLIS = 5000;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        super(placementId);
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void loadAd() {
        load();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onAdLoaded(false);
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onNoAdError(error);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!startShow()) return;
        ATAdInfo info = info();
        container.addView(creative(activity, placementId),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdShow(info);
        ATNetworkConfirmInfo confirm = takeDownloadConfirm();
        if (confirm != null && listener != null) {
            listener.onAdClick(info);
            listener.onDownloadConfirm(activity, info, confirm);
        }
        post(SHOW_MILLIS, () -> {
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
