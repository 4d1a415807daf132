package com.ads.appAds.Ads

import android.view.View
import android.widget.FrameLayout
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnityAdsTest {
    @Test
    fun unityAdsLoadShowAndBannerFallsBackAtOnce() {
        val activity = startActivity()
        val rec = AdRecorder()
        AdsController.onCompleteLoadInterstitialAdListener = rec
        AdsController.onCompleteLoadRewardedAdListener = rec
        val unity = MyUnityAds.getInstance(activity).apply {
            isInterstitialAdAvailable = false
            isRewardedAdAvailable = false
        }
        unity.loadInterstitialAd(null)
        unity.loadRewardedAd()
        idleMain()
        assertEquals(listOf(true, true), rec.loaded)
        assertTrue(unity.isInterstitialAdAvailable && unity.isRewardedAdAvailable)

        AdsController.isShowingVideoAD = true
        assertTrue(unity.showInterstitialAd(rec))
        assertTrue(unity.showRewardedAd(rec))
        assertFalse(unity.showInterstitialAd(rec) || unity.showRewardedAd(rec))
        idleMain()
        assertEquals(listOf(1, 1), rec.results)
        assertFalse(AdsController.isShowingVideoAD)

        unity.loadRewardedAd()
        idleMain()
        UnityAds.skipNextShow = true
        assertTrue(unity.showRewardedAd(rec))
        idleMain()
        assertEquals("a skipped rewarded ad earns nothing", listOf(1, 1, 0), rec.results)

        var fallbacks = 0
        val container = FrameLayout(activity)
        unity.tryAddBanner(container, 0) { fallbacks++ }
        assertEquals(1, fallbacks)
        assertEquals(0, container.childCount)
    }

    @Test
    fun tryAddBannerListenerPutsOnlyTheBannerOrFallsBack() {
        val activity = startActivity()
        val group = FrameLayout(activity).apply { addView(View(activity)) }
        val banner = BannerView(activity)
        var fallbacks = 0
        val listener = TryAddBannerListener(group, banner) { fallbacks++ }
        listener.onBannerLoaded(banner)
        assertEquals(1, group.childCount)
        assertSame(banner, group.getChildAt(0))
        listener.onBannerFailedToLoad(banner, BannerErrorInfo())
        assertEquals(1, fallbacks)
    }
}
