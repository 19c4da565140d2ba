// Stand-in for the TopOn ad SDK (com.anythink.*, not served); no such class in the SDK. What the
// stand-in's ads share: a load that answers later on the main looper (an empty or "null" placement
// id fails, any other loads), the loaded state that a show uses up, a plain view as the creative,
// and the hooks tests use.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class StandInAd<L> {
    /** Test hook: placement ids of the interstitial, reward and splash ads shown, in order. */
    public static final List<String> shown = new ArrayList<>();
    /**
     * Test hook: when set, the next interstitial, reward or splash ad shown is an app-download ad
     * of the GDT network that the user taps: its listener gets the click and onDownloadConfirm with
     * this, once.
     */
    public static ATNetworkConfirmInfo downloadConfirm;

    protected final String placementId;
    protected L listener;
    private boolean ready;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public static void post(long delayMillis, Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static void request(String placementId, Runnable loaded, Consumer<AdError> failed) {
        post(0, () -> {
            if (placementId == null || placementId.isEmpty() || placementId.equals("null")) {
                failed.accept(new AdError("4001", "no placement id: " + placementId));
            } else {
                loaded.run();
            }
        });
    }

    public static ATAdInfo info() {
        return new ATAdInfo("Network", 1.0);
    }

    public static View creative(Context context, String placementId) {
        TextView view = new TextView(context);
        view.setText("AD " + placementId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFE65100);
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    /** The pending download confirmation, once. */
    protected static ATNetworkConfirmInfo takeDownloadConfirm() {
        ATNetworkConfirmInfo info = downloadConfirm;
        downloadConfirm = null;
        return info;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void load() {
        request(placementId, () -> {
            ready = true;
            onLoaded();
        }, this::onLoadFailed);
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    /** Uses up the loaded ad; false when none is loaded. */
    protected boolean startShow() {
        if (!ready) return false;
        ready = false;
        shown.add(placementId);
        return true;
    }

    protected interface Play<L> {
        void run(L listener, ATAdInfo info, ATNetworkConfirmInfo downloadConfirm);
    }

    /** Uses up the loaded ad and plays it to the listener later on the main looper. */
    protected void play(Play<L> play) {
        if (!startShow()) return;
        ATNetworkConfirmInfo confirm = takeDownloadConfirm();
        post(0, () -> {
            if (listener != null) play.run(listener, info(), confirm);
        });
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setAdDownloadListener(Object listener) {
    }
}
