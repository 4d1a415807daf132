// Stand-in for Google Mobile Ads (not the real SDK); behaviour in FullScreenAdStandIn, and the
// reward listener is called before the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAdStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        deliver(adUnitId, new RewardedAd(), loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Every show grants the reward here.
        showFullScreen(() -> rewardListener.onUserEarnedReward(new RewardItem() {}));
    }
}
