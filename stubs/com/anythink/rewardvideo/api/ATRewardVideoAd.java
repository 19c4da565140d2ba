// Stand-in for the TopOn ad SDK (com.anythink.*, not served): a reward video for one placement.
// show() plays start, reward, end and close later on the main looper.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd<ATRewardVideoExListener> {
    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onRewardedVideoAdFailed(error);
    }

    public void show(Activity activity) {
        play((l, info, confirm) -> {
            l.onRewardedVideoAdPlayStart(info);
            if (confirm != null) {
                l.onRewardedVideoAdPlayClicked(info);
                l.onDownloadConfirm(activity, info, confirm);
            }
            l.onReward(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
