// Stand-in for the TopOn ad SDK (com.anythink.*, not served): a loaded native ad in its network's
// template. Rendering puts the creative into the ATNativeAdView and reports the impression later
// on the main looper; a tap on it reports a click.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private ATNativeEventListener listener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        ATAdInfo info = StandInAd.info();
        View creative = StandInAd.creative(context, placementId);
        creative.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(view, info);
        });
        view.removeAllViews();
        view.addView(creative);
        StandInAd.post(0, () -> {
            if (listener != null) listener.onAdImpressed(view, info);
        });
    }
}
