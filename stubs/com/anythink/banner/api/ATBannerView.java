// Stand-in for the TopOn ad SDK (com.anythink.*, not served): a banner view. loadAd() loads later
// on the main looper, then puts the creative into this view and reports the load and the show.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.core.api.StandInAd;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.request(placementId, () -> {
            removeAllViews();
            addView(StandInAd.creative(getContext(), placementId));
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(StandInAd.info());
            }
        }, error -> {
            if (listener != null) listener.onBannerFailed(error);
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
