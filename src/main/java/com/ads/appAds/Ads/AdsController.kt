package com.ads.appAds.Ads

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the ad unit ids and listeners the ad classes share; native ads are added only for a user
 * who has not purchased.
 */
class AdsController private constructor(
    private var activity: AppCompatActivity,
    private var isNotPurchased: Boolean
) {

    interface OnCompleteShowAdListener {
        fun onCompleteShowAD(result: Int)
    }

    interface OnCompleteLoadAdListener {
        fun onComplete(isLoaded: Boolean)
    }

    companion object {
        // AdMob's test ad unit ids until the app sets its own.
        var ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
        var ADMOB_REWARDED = "ca-app-pub-3940256099942544/5224354917"
        var ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110"
        var ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111"
        var ADMOB_OPEN_AP = "ca-app-pub-3940256099942544/9257395921"

        var onCompleteLoadInterstitialAdListener: OnCompleteLoadAdListener? = null
        var onCompleteLoadRewardedAdListener: OnCompleteLoadAdListener? = null
        var onCompleteLoadOpenAdListener: OnCompleteLoadAdListener? = null

        var isShowingVideoAD = false
        var currentActivity: Activity? = null
        // Activity class name -> an app-open ad is showing over it.
        val mutableIsShowingAdOpenApp = HashMap<String, Boolean>()

        private var instance: AdsController? = null
        /**
         * Every call reuses the one instance and overwrites its activity and purchase flag, so
         * whichever caller came last sets them for all holders.
         */
        fun getInstance(activity: AppCompatActivity, isNotPurchased: Boolean): AdsController {
            instance = instance?.apply {
                this.activity = activity
                this.isNotPurchased = isNotPurchased
            } ?: AdsController(activity, isNotPurchased)
            return instance as AdsController
        }
    }

    fun addNativeAdToView(viewGroup: ViewGroup, layId: Int?, function: () -> Unit) {
        // A user who has purchased gets no native ad, and function is not called from here.
        if (!isNotPurchased) return
        AdmobAds.getInstance(activity).addNativeAdToView(viewGroup, layId, function)
    }
}
