// Stand-in for Unity Ads (not the real SDK).
// load succeeds after initialize for a non-blank placement id, else fails; show reports start, then complete:
// COMPLETED, or SKIPPED when a test has set skipNextShow (a user who skips that ad).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    private static boolean initialized;
    public static boolean skipNextShow;

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT }
    public enum UnityAdsShowError { }
    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }
    public static void initialize(Context context, String gameId, boolean testMode) { initialized = true; }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean init = initialized;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!init) listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
            else if (placementId == null || placementId.trim().isEmpty())
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "blank placement id");
            else listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        UnityAdsShowCompletionState state = skipNextShow ? UnityAdsShowCompletionState.SKIPPED : UnityAdsShowCompletionState.COMPLETED;
        skipNextShow = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, state);
        });
    }
}
