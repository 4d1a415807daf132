/*
 * Listener for a Unity banner: when the banner loads, it becomes the only child of the container;
 * when loading fails, the optional fallback runs.
 */
package com.ads.appAds.Ads

import android.util.Log
import android.view.ViewGroup
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class TryAddBannerListener(private val viewGroup: ViewGroup, private val ad: BannerView, private val myFunction: (() -> Unit)?): BannerView.IListener {

    override fun onBannerLoaded(p0: BannerView?) {
        Log.d("banner_jorin", "load")
        // Clearing the container first means repeated loads leave one banner in it and not a stack
        // of views.
        viewGroup.removeAllViews()
        viewGroup.addView(ad)

    }

    override fun onBannerFailedToLoad(p0: BannerView?, p1: BannerErrorInfo?) {
        Log.d("banner_jorin", "error_load")
        myFunction?.invoke()
    }

    override fun onBannerClick(p0: BannerView?) {
    }

    override fun onBannerLeftApplication(p0: BannerView?) {
    }
}
