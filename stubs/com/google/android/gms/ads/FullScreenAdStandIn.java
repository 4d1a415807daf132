// Stand-in for Google Mobile Ads (not the real SDK): what its interstitial, rewarded and app-open
// ads share here; banner and native loads use deliver too. A load succeeds for a non-blank ad unit
// id, else fails; show reports shown, impression, dismissed. Both arrive later on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback callback;

    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * The outcome rests on the id alone; the SDK requests an ad over the network.
     */
    protected static <A> void deliver(String adUnitId, A ad, Consumer<A> onLoaded, Consumer<LoadAdError> onFailed) {
        boolean ok = adUnitId != null && !adUnitId.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) onLoaded.accept(ad);
            else onFailed.accept(new LoadAdError());
        });
    }

    /** whileShown, if any, runs after the impression and before the dismissal. */
    protected void showFullScreen(Runnable whileShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            if (whileShown != null) whileShown.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
