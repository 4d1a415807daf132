// Stand-in for Unity Ads (not the real SDK).
package com.unity3d.services.banners;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerView(Context context) { super(context); }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);
        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
        void onBannerClick(BannerView bannerView);
        void onBannerLeftApplication(BannerView bannerView);
    }
}
