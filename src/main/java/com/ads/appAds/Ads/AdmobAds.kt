/*
 * Wraps the Google Mobile Ads SDK behind one shared instance that loads and shows interstitial,
 * rewarded, native, banner and app-open ads, always using the Activity most recently passed to
 * getInstance. Full-screen ads follow a load-then-show cycle: each load method caches the ad in a
 * field, the availability checks read that field, and each show method attaches a
 * FullScreenContentCallback that clears the field and reports an integer result to the caller's
 * listener. Native and banner ads are loaded straight into a container the caller supplies. Shared
 * state lives in AdsController: ad unit ids, the showing flags, the load-complete listeners and
 * the current activity. Every load method calls the caller's function only when loading fails;
 * success is reported through the AdsController listeners or by filling the view.
 */
package com.ads.appAds.Ads

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.dravezo.anasmugally.MyInterface.OnCompleteShowOpenAd
import com.dravezo.anasmugally.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Date

/**
 * The constructor is private so that getInstance is the only way in; activity is a var because
 * later getInstance calls replace it.
 */
class AdmobAds private constructor(private var activity: Activity) {

    companion object {
        private var instance: AdmobAds? = null
        /**
         * The first call creates the instance and starts MobileAds initialization, with an empty
         * completion callback. Later calls only swap in the new activity, so loads and shows after
         * that call use it.
         */
        fun getInstance(activity: Activity): AdmobAds {
            instance = if (instance != null) {
                instance?.apply {
                    this.activity = activity
                }
            } else {
                AdmobAds(activity).also {
                    instance = it
                    MobileAds.initialize(activity) {
                    }
                }
            }
            // Both branches leave instance non-null, so this cast does not fail.
            return instance as AdmobAds
        }
    }

    /**
     * INTERSTITIAL Ad
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Set to true when a load request starts and back to false in either load callback; this class
     * writes it but never reads it.
     */
    var isLoadingInterstitialAd: Boolean = false
    /**
     * An interstitial is single-use, so this turns false as soon as one starts showing.
     */
    fun isInterstitialAdAvailable() = mInterstitialAd != null
    private fun interstitialFullScreenListener(
        onCompleteListener: AdsController.OnCompleteShowAdListener?
    ): FullScreenContentCallback {
        // Each show gets a fresh callback object, so showToEnd starts false for every display.
        return object : FullScreenContentCallback() {
            /**
             * Becomes true once an impression is recorded. Dismissal then reports 1 if the
             * impression happened and 0 if it did not.
             */
            var showToEnd = false
            override fun onAdShowedFullScreenContent() {
                AdsController.isShowingVideoAD = true
                // Clearing the ad as soon as it shows lets the next loadInterstitialAd call fetch
                // a new one. A failed show does not clear it, so the same ad stays available.
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                // -1 marks a failed show; isShowingVideoAD is not touched on this path.
                onCompleteListener?.onCompleteShowAD(-1)
            }

            override fun onAdDismissedFullScreenContent() {
                AdsController.isShowingVideoAD = false
                onCompleteListener?.onCompleteShowAD(if (showToEnd) 1 else 0)
            }

            override fun onAdImpression() {
                showToEnd = true
                super.onAdImpression()
            }

        }
    }

    /**
     * The caller's function runs only on a load failure. Success goes to
     * AdsController.onCompleteLoadInterstitialAdListener instead.
     */
    fun loadInterstitialAd(function: (() -> Unit)?) {
        // Do not load ad if there is an unused ad.
        if (isInterstitialAdAvailable()) {
            return
        }

        isLoadingInterstitialAd = true
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            AdsController.ADMOB_INTERSTITIAL,
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoadingInterstitialAd = false
                    mInterstitialAd = interstitialAd
                    AdsController.onCompleteLoadInterstitialAdListener?.onComplete(true)

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingInterstitialAd = false
                    function?.invoke()
                }
            }
        )
    }

    /**
     * Returns true whenever a cached ad was handed to show(); the ad can still fail to display,
     * and that failure arrives later as -1 through the listener.
     */
    fun showInterstitialAd(onCompleteListener: AdsController.OnCompleteShowAdListener?): Boolean {
        Log.d("sample_show_ads", this.javaClass.toString())

        return if (isInterstitialAdAvailable()) {
            mInterstitialAd?.apply {
                this.fullScreenContentCallback = interstitialFullScreenListener(onCompleteListener)
            }?.show(activity)
            true
        } else {
            false
        }
    }

    /**
     * REWARDED Ad
     */
    var mRewardedAd: RewardedAd? = null
    var isLoadingRewardedAd: Boolean = false
    /**
     * Same result codes as the interstitial callback: -1 for a failed show, 0 for a dismissal
     * before an impression, 1 for a dismissal after one.
     */
    private fun rewardedFullScreenListener(
        onCompleteListener: AdsController.OnCompleteShowAdListener?
    ): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            var showToEnd = false
            override fun onAdShowedFullScreenContent() {
                AdsController.isShowingVideoAD = true
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                onCompleteListener?.onCompleteShowAD(-1)
            }

            override fun onAdDismissedFullScreenContent() {
                AdsController.isShowingVideoAD = false
                onCompleteListener?.onCompleteShowAD(if (showToEnd) 1 else 0)
                // Unlike the interstitial, the rewarded ad is cleared only on dismissal. While it
                // is on screen, isRewardedAdAvailable() still returns true, and a failed show
                // keeps it cached.
                mRewardedAd = null
            }

            override fun onAdImpression() {
                showToEnd = true
                super.onAdImpression()
            }

        }
    }

    fun isRewardedAdAvailable() = mRewardedAd != null


    fun loadRewardedAd(function: (() -> Unit)?) {
        // Do not load ad if there is an unused ad.
        if (isRewardedAdAvailable()) {
            return
        }

        isLoadingRewardedAd = true
        val adRequest: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity, AdsController.ADMOB_REWARDED,
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoadingRewardedAd = false
                    function?.invoke()
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    isLoadingRewardedAd = false
                    mRewardedAd = rewardedAd
                    AdsController.onCompleteLoadRewardedAdListener?.onComplete(true)
                }
            })
    }

    fun showRewardedAd(onCompleteListener: AdsController.OnCompleteShowAdListener?): Boolean {
        Log.d("sample_show_ads", this.javaClass.toString())

        return if (isRewardedAdAvailable()) {
            mRewardedAd?.apply {
                this.fullScreenContentCallback = rewardedFullScreenListener(onCompleteListener)
            }?.show(activity) {
                AdsController.isShowingVideoAD = true
            }
            true
        } else {
            false
        }
    }

    /**
     * NATIVE Ad
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Registers every asset view by id from the inflated layout, then fills each one from the ad.
     * Missing body, call-to-action, rating and advertiser assets are set INVISIBLE so they keep
     * their space. Missing icon, price and store assets are set GONE so they collapse. Views
     * absent from the layout are skipped through the nullable casts.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView?)?.apply {
            this.text = nativeAd.headline
        }

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        (adView.mediaView)?.apply {
            this.mediaContent = nativeAd.mediaContent
        }

        if (nativeAd.body == null) {
            adView.bodyView?.apply {
                this.visibility = View.INVISIBLE
            }
        } else {
            adView.bodyView?.apply {
                this.visibility = View.VISIBLE
            }
            (adView.bodyView as TextView?)?.apply {
                this.text = nativeAd.body
            }
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.apply {
                this.visibility = View.INVISIBLE
            }
        } else {
            adView.callToActionView?.apply {
                this.visibility = View.VISIBLE
            }
            (adView.callToActionView as Button?)?.apply {
                this.text = nativeAd.callToAction
            }
        }

        if (nativeAd.icon == null) {
            adView.iconView?.apply {
                this.visibility = View.GONE
            }
            (adView.iconView.parent as ViewGroup?)?.apply {
                this.visibility = View.GONE
            }
        } else {
            (adView.iconView as ImageView?)?.apply {
                this.setImageDrawable(nativeAd.icon?.drawable)
            }
            adView.iconView?.apply {
                this.visibility = View.VISIBLE
            }
            (adView.iconView.parent as ViewGroup?)?.apply {
                this.visibility = View.VISIBLE
            }
        }

        if (nativeAd.price == null) {
            adView.priceView?.apply {
                this.visibility = View.GONE
            }
        } else {
            adView.priceView?.apply {
                this.visibility = View.VISIBLE
            }
            (adView.priceView as TextView?)?.apply {
                this.text = nativeAd.price
            }
        }

        if (nativeAd.store == null) {
            adView.storeView?.apply {
                this.visibility = View.GONE
            }
        } else {
            adView.storeView?.apply {
                this.visibility = View.VISIBLE
            }
            (adView.storeView as TextView?)?.apply {
                this.text = nativeAd.store
            }
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.apply {
                this.visibility = View.INVISIBLE
            }
        } else {
            (adView.starRatingView as RatingBar?)?.apply {
                // The !! cannot fail here because starRating was checked for null just above.
                this.rating = nativeAd.starRating!!.toFloat()
            }
            adView.starRatingView?.apply {
                this.visibility = View.VISIBLE
            }
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.apply {
                this.visibility = View.INVISIBLE
            }
        } else {
            (adView.advertiserView as TextView?)?.apply {
                this.text = nativeAd.advertiser
            }
            adView.advertiserView?.apply {
                this.visibility = View.VISIBLE
            }
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        adView.mediaView?.apply {
            // Runs after setNativeAd, removing the click listener from the media view.
            this.setOnClickListener(null)
        }
    }

    @SuppressLint("InflateParams")
    fun addNativeAdToView(adFrame: ViewGroup, layId: Int? = null, function: () -> Unit) {
        Log.d("sample_banner", "getNaitve")
        // Create a new VideoOptions object and pass it to the NativeAdOptions Builder when
        // the video options have been chosen
        val adLoader = AdLoader.Builder(activity, AdsController.ADMOB_NATIVE)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    function.invoke()
                }
            }).forNativeAd {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                var isDestroyed = false
                // isDestroyed exists only from API 17. Below that it stays false, and only the
                // finishing and configuration-change checks apply.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = activity.isDestroyed
                }
                if (isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                    it.destroy()
                    return@forNativeAd
                }
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                currentNativeAd?.destroy()
                // Only one native ad is kept per instance. Loading into a second frame destroys
                // the ad already shown in the first.
                currentNativeAd = it
                val adView = adFrame.findViewById<NativeAdView>(R.id.native_ad_view) ?: (activity.layoutInflater
                    .inflate(
                        (layId ?: R.layout.admob_naitve3),// Here change the layout
                        null
                    ) as NativeAdView)
                populateUnifiedNativeAdView(it, adView)
                adFrame.visibility = View.VISIBLE
                // The lookup is repeated to tell the two cases apart: a reused view is already
                // attached, while a newly inflated one replaces everything in the frame.
                if (adFrame.findViewById<NativeAdView>(R.id.native_ad_view) == null) {
                    adFrame.removeAllViews()
                    adFrame.addView(adView)
                }

            }
        // Video assets in native ads start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        // The options go onto the builder before build(), so they apply to this load.
        adLoader.withNativeAdOptions(adOptions)
        adLoader.build().loadAd(AdRequest.Builder().build())
    }

    // BANNER ADS
    fun tryAddBanner(container: ViewGroup, size: Int, function: (() -> Unit)?) {
        // 0 selects the fixed 320x50 banner and 1 the 300x250 medium rectangle. Any other value
        // falls through to null, which picks an adaptive size from getSize.
        val adSize = if (size == 0) {
            AdSize.BANNER
        } else if (size == 1) {
            AdSize.MEDIUM_RECTANGLE
        } else {
            null
        }
        // A new AdView is created on every call, so repeated calls on the same container add one
        // more banner each time they succeed.
        val adView = AdView(activity)
        adView.adUnitId = AdsController.ADMOB_BANNER
        adView.adSize = adSize ?: getSize(container)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // The view is added to the container only after it loads, so a failed load leaves the
        // container untouched and calls function instead.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                function?.invoke()
            }

            override fun onAdLoaded() {
                container.addView(adView)
                super.onAdLoaded()
            }
        }
    }

    /**
     * Converts the container's width in pixels to dp for the adaptive banner. For example, a
     * container not yet laid out (width 0) on a 1080-pixel-wide screen with density 2.75 gives
     * 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private fun getSize(container: ViewGroup): AdSize {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = container.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity, adWidth
        )
    }

    /**
     * OPEN Ads
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Wall-clock milliseconds when the cached app-open ad loaded; isOpenAdAvailable uses it to
     * expire the ad.
     */
    private var loadTime: Long = 0

    fun loadOpenAd(function: (() -> Unit)? = null) {
        // Do not load ad if there is an unused ad.
        if (isOpenAdAvailable()) {
            return
        }

        // Loads through the current activity's Application when AdsController has one, otherwise
        // through the stored activity, and requests a portrait ad.
        AppOpenAd.load(
            (AdsController.currentActivity ?: activity).application,
            AdsController.ADMOB_OPEN_AP,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // The listener is notified before appOpenAd and loadTime are assigned, so
                    // isOpenAdAvailable() still returns false inside onComplete.
                    AdsController.onCompleteLoadOpenAdListener?.onComplete(true)
                    appOpenAd = ad
                    loadTime = (Date()).time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    function?.invoke()
                }
            }
        )
    }

    fun isOpenAdAvailable() : Boolean{
        // The ad counts only for 4 hours after loading: 4 * 3,600,000 = 14,400,000 ms. An expired
        // ad is not cleared here, and loadOpenAd will then request a new one.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Adapts the Int lambda to the listener interface and shows on the current activity when there
     * is one. The return value re-checks availability after show(). Because the ad is cleared only
     * later in onAdShowedFullScreenContent, the result is normally true when an ad was shown and
     * false when none was available.
     */
    fun showOpenAd(onCompleteListener: ((Int) -> Unit)? = null): Boolean {
        if (isOpenAdAvailable()) {
            appOpenAd?.apply {
                this.fullScreenContentCallback = showOpenAdListener(
                    if (onCompleteListener == null) {
                        null
                    } else {
                        object : AdsController.OnCompleteShowAdListener {
                            override fun onCompleteShowAD(result: Int) {
                                onCompleteListener.invoke(result)
                            }
                        }
                    }
                )
                this.show(AdsController.currentActivity ?: activity)
            }
        }
        return isOpenAdAvailable()
    }

    private fun showOpenAdListener(
        onCompleteListener: AdsController.OnCompleteShowAdListener?
    ): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            /**
             * The activity is captured when the callback is built. Show and dismiss therefore
             * update the same class-name key, even if AdsController.currentActivity changes or is
             * set to null in between.
             */
            val myActivity = AdsController.currentActivity ?: activity
            override fun onAdShowedFullScreenContent() {
                AdsController.mutableIsShowingAdOpenApp[myActivity.javaClass.name] = true
                appOpenAd = null
                // The next app-open ad is preloaded as soon as the current one appears.
                loadOpenAd()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                AdsController.mutableIsShowingAdOpenApp[myActivity.javaClass.name] = false
                onCompleteListener?.onCompleteShowAD(-1)
            }

            override fun onAdDismissedFullScreenContent() {
                // Only a current activity that implements OnCompleteShowOpenAd is told about the
                // dismissal, and only then is currentActivity reset to null; any other activity
                // stays current.
                if(AdsController.currentActivity !=null){
                    if (AdsController.currentActivity is OnCompleteShowOpenAd) {
                        (AdsController.currentActivity as OnCompleteShowOpenAd).onDismissOpenAppAd()
                        AdsController.currentActivity=null
                    }
                }
                AdsController.mutableIsShowingAdOpenApp[myActivity.javaClass.name] = false
                // An app-open dismissal always reports 1, whether or not an impression was
                // recorded.
                onCompleteListener?.onCompleteShowAD(1)
            }
        }
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Before any load, loadTime is 0, so the difference is the full epoch time and the check
        // is false; appOpenAd is null then as well.
        val dateDifference: Long = (Date()).time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < (numMilliSecondsPerHour * numHours)
    }
}
