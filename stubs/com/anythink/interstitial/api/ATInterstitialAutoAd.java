// Stand-in for the TopOn ad SDK (com.anythink.*, not served): interstitials that the SDK loads by
// itself for each added placement. Unlike the SDK, the stand-in does not load again after a show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;
import java.util.HashSet;
import java.util.Set;

/**
 * Loaded state lives in static sets shared by all callers. A successful load that lands after
 * removePlacementId is dropped, show without a loaded ad does nothing, and click and video-error
 * callbacks never fire.
 */
public final class ATInterstitialAutoAd {
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            if (!placements.add(id)) continue;
            StandInAd.request(id, () -> {
                if (!placements.contains(id)) return;
                ready.add(id);
                if (loadListener != null) loadListener.onInterstitialAutoLoaded(id);
            }, error -> {
                if (loadListener != null) loadListener.onInterstitialAutoLoadFail(id, error);
            });
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
            ready.remove(id);
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) return;
        StandInAd.shown.add(placementId);
        StandInAd.post(0, () -> {
            ATAdInfo info = StandInAd.info();
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
