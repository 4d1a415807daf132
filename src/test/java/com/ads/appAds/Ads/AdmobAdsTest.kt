package com.ads.appAds.Ads

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dravezo.anasmugally.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdmobAdsTest {
    private lateinit var activity: TestAdActivity
    private lateinit var ads: AdmobAds
    private lateinit var ids: List<String>
    private val rec = AdRecorder()

    @Before
    fun setUp() {
        activity = startActivity()
        ads = AdmobAds.getInstance(activity).apply { mInterstitialAd = null; mRewardedAd = null }
        ids = AdsController.run { listOf(ADMOB_INTERSTITIAL, ADMOB_REWARDED, ADMOB_NATIVE, ADMOB_BANNER) }
        AdsController.onCompleteLoadInterstitialAdListener = rec
        AdsController.onCompleteLoadRewardedAdListener = rec
        AdsController.onCompleteLoadOpenAdListener = rec
    }

    @After
    fun tearDown() = AdsController.run {
        ADMOB_INTERSTITIAL = ids[0]; ADMOB_REWARDED = ids[1]; ADMOB_NATIVE = ids[2]; ADMOB_BANNER = ids[3]
    }

    @Test
    fun interstitialAndRewardedLoadShowAndFallBack() {
        var fallbacks = 0
        ads.loadInterstitialAd { fallbacks++ }
        ads.loadRewardedAd { fallbacks++ }
        idleMain()
        assertEquals(listOf(true, true), rec.loaded)
        assertTrue(ads.isInterstitialAdAvailable() && ads.isRewardedAdAvailable())
        AdsController.isShowingVideoAD = true
        assertTrue(ads.showInterstitialAd(rec))
        assertTrue(ads.showRewardedAd(rec))
        idleMain()
        assertEquals(listOf(1, 1), rec.results)
        assertFalse(AdsController.isShowingVideoAD)
        assertFalse(ads.showInterstitialAd(rec) || ads.showRewardedAd(rec))

        AdsController.ADMOB_INTERSTITIAL = ""
        AdsController.ADMOB_REWARDED = " "
        ads.loadInterstitialAd { fallbacks++ }
        ads.loadRewardedAd { fallbacks++ }
        idleMain()
        assertEquals(2, fallbacks)
        assertFalse(ads.isInterstitialAdAvailable() || ads.isRewardedAdAvailable())
        assertFalse(ads.isLoadingInterstitialAd || ads.isLoadingRewardedAd)
    }

    @Test
    fun nativeAdFillsLayoutHidingMissingAssets() {
        val frame = FrameLayout(activity)
        var fallbacks = 0
        ads.addNativeAdToView(frame) { fallbacks++ }
        idleMain()
        val adView = frame.getChildAt(0) as NativeAdView
        assertEquals(R.id.native_ad_view, adView.id)
        assertEquals("Test ad", (adView.headlineView as TextView).text.toString())
        for (v in listOf(adView.bodyView, adView.callToActionView, adView.starRatingView, adView.advertiserView))
            assertEquals(View.INVISIBLE, v.visibility)
        for (v in listOf(adView.iconView, adView.iconView.parent as View, adView.priceView, adView.storeView))
            assertEquals(View.GONE, v.visibility)
        ads.addNativeAdToView(frame) { fallbacks++ }
        idleMain()
        assertSame(adView, frame.getChildAt(0))
        assertEquals(1, frame.childCount)

        AdsController.ADMOB_NATIVE = ""
        val empty = FrameLayout(activity)
        ads.addNativeAdToView(empty) { fallbacks++ }
        idleMain()
        assertEquals(1, fallbacks)
        assertEquals(0, empty.childCount)
    }

    @Test
    fun bannerAddedOnlyOnceLoaded() {
        val sizes = listOf(0, 1, 2).map {
            val container = FrameLayout(activity)
            ads.tryAddBanner(container, it, null)
            assertEquals(0, container.childCount)
            idleMain()
            (container.getChildAt(0) as AdView).adSize
        }
        val metrics = activity.resources.displayMetrics
        assertSame(AdSize.BANNER, sizes[0])
        assertSame(AdSize.MEDIUM_RECTANGLE, sizes[1])
        assertEquals((metrics.widthPixels / metrics.density).toInt(), sizes[2].width)

        AdsController.ADMOB_BANNER = ""
        val container = FrameLayout(activity)
        var fallbacks = 0
        ads.tryAddBanner(container, 0) { fallbacks++ }
        idleMain()
        assertEquals(1, fallbacks)
        assertEquals(0, container.childCount)
    }

    @Test
    fun openAdExpiresAndDismissalNotifiesCurrentActivity() {
        val loadTime = AdmobAds::class.java.getDeclaredField("loadTime").apply { isAccessible = true }
        loadTime.setLong(ads, 0)
        AdsController.currentActivity = activity
        ads.loadOpenAd()
        idleMain()
        assertEquals(listOf(true), rec.loaded)
        assertTrue(ads.isOpenAdAvailable())

        var result = 0
        assertTrue(ads.showOpenAd { result = it })
        idleMain()
        assertEquals(1, result)
        assertEquals(1, activity.openAdDismissals)
        assertNull(AdsController.currentActivity)
        assertEquals(false, AdsController.mutableIsShowingAdOpenApp[TestAdActivity::class.java.name])
        assertTrue(ads.isOpenAdAvailable())

        loadTime.setLong(ads, Date().time - 4 * 3600000)
        assertFalse(ads.isOpenAdAvailable())
        assertFalse(ads.showOpenAd())
    }
}
