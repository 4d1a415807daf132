// Stand-in for Google Mobile Ads (not the real SDK); behaviour in FullScreenAdStandIn.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAdStandIn {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /**
     * Orientation and request are ignored here, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        deliver(adUnitId, new AppOpenAd(), loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity) { showFullScreen(null); }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) { }
        public void onAdFailedToLoad(LoadAdError error) { }
    }
}
