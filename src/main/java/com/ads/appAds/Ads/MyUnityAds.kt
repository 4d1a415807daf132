/*
 * Wraps the Unity Ads SDK in one shared instance that loads and shows a single interstitial and a
 * single rewarded placement. Each load method sets its availability flag when the SDK reports
 * success and tells AdsController's load listener. Each show method clears that flag before
 * calling UnityAds.show, so a loaded ad is shown at most once and has to be loaded again
 * afterwards. The show listeners switch AdsController.isShowingVideoAD on and off and send a
 * result code to the caller. getInstance should get the current activity each time, because shows
 * use the activity it last stored.
 */
package com.ads.appAds.Ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import java.lang.ref.WeakReference

class MyUnityAds private constructor(activity: Activity) {
    // Held weakly so the process-wide instance does not keep a destroyed activity alive.
    private var activity = WeakReference(activity)
    /**
     * Placement ids used by both load and show, so a show call finds only what the load call with
     * the same id fetched.
     */
    private val REWARDED_AD = "Rewarded_Android"
    private val INTERSTITIAL_AD = "Interstitial_Android"
/**
 * Runs only when getInstance finds no instance, so the SDK is initialized at most once per
 * process; the false argument is the SDK's test-mode flag.
 */
init {
    UnityAds.initialize(activity,"YOUR_UNITY_GAME_ID",false)
}

    /**
     * Set true only by a successful load and cleared just before a show; while true the load
     * methods return at once, so at most one ad per placement is held.
     */
    var isInterstitialAdAvailable = false
    var isRewardedAdAvailable = false

    /**
     * Interstitial results are -1 on a failed show and 1 on completion, whatever completion state
     * the SDK reports.
     */
    private fun showInterstitialAdListener(onCompleteListener: AdsController.OnCompleteShowAdListener?): IUnityAdsShowListener {
        return object : IUnityAdsShowListener{
            override fun onUnityAdsShowFailure(
                p0: String?,
                p1: UnityAds.UnityAdsShowError?,
                p2: String?
            ) {
                // Failure reports -1 and completion reports 1; a failed show also ends the show flag.
                AdsController.isShowingVideoAD = false
                onCompleteListener?.onCompleteShowAD(-1)
            }

            /**
             * Lets AdsController tell that a full-screen video is on screen until completion or
             * failure clears the flag.
             */
            override fun onUnityAdsShowStart(p0: String?) {
                AdsController.isShowingVideoAD = true
            }

            override fun onUnityAdsShowClick(p0: String?) {
            }

            override fun onUnityAdsShowComplete(
                p0: String?,
                p1: UnityAds.UnityAdsShowCompletionState?
            ) {
                AdsController.isShowingVideoAD = false
                onCompleteListener?.onCompleteShowAD(1)
            }

        }
    }

    /**
     * A successful load is reported through AdsController's shared listener and not through a
     * parameter, so onFailure is the only per-call callback.
     */
    fun loadInterstitialAd(onFailure: (() -> Unit)?) {
        if(isInterstitialAdAvailable) return
        UnityAds.load(INTERSTITIAL_AD, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(p0: String?) {
                isInterstitialAdAvailable = true
                AdsController.onCompleteLoadInterstitialAdListener?.onComplete(true)
            }

            override fun onUnityAdsFailedToLoad(
                p0: String?,
                p1: UnityAds.UnityAdsLoadError?,
                p2: String?
            ) {
                isInterstitialAdAvailable = false
                Log.d("jorin_load_ad", "$p0 - $p2  ${p1?.name}")
                onFailure?.invoke()
            }
        })
    }


    /**
     * The flag is cleared before showing, so a second call returns false even if this show later
     * fails; true means only that a show was requested, and the outcome arrives through the
     * listener.
     */
    fun showInterstitialAd(onCompleteListener: AdsController.OnCompleteShowAdListener?): Boolean {
        Log.d("jorin_show_ads", javaClass.toString())
        if (isInterstitialAdAvailable) {
            isInterstitialAdAvailable = false
            UnityAds.show(
                activity.get(),
                INTERSTITIAL_AD,
                showInterstitialAdListener(onCompleteListener)
            )
            return true
        } else {
            return false
        }
    }

    private fun showRewardedAdListener(onCompleteListener: AdsController.OnCompleteShowAdListener?): IUnityAdsShowListener {
        return object : IUnityAdsShowListener{
            override fun onUnityAdsShowFailure(
                p0: String?,
                p1: UnityAds.UnityAdsShowError?,
                p2: String?
            ) {
                AdsController.isShowingVideoAD = false
                onCompleteListener?.onCompleteShowAD(-1)
            }

            override fun onUnityAdsShowStart(p0: String?) {
                AdsController.isShowingVideoAD = true
            }

            override fun onUnityAdsShowClick(p0: String?) {
            }

            override fun onUnityAdsShowComplete(
                p0: String?,
                p1: UnityAds.UnityAdsShowCompletionState?
            ) {
                AdsController.isShowingVideoAD = false
                // Like AdMob's rewarded ad: 1 only when watched to the end, 0 when skipped.
                onCompleteListener?.onCompleteShowAD(if (p1 == UnityAds.UnityAdsShowCompletionState.COMPLETED) 1 else 0)
            }

        }
    }

    /**
     * Works like loadInterstitialAd for the rewarded placement, except that onFailure is optional.
     */
    fun loadRewardedAd(onFailure: (() -> Unit)? = null) {
        if(isRewardedAdAvailable) return
        UnityAds.load(REWARDED_AD, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(p0: String?) {
                isRewardedAdAvailable = true
                AdsController.onCompleteLoadRewardedAdListener?.onComplete(true)
            }

            override fun onUnityAdsFailedToLoad(
                p0: String?,
                p1: UnityAds.UnityAdsLoadError?,
                p2: String?
            ) {
                isRewardedAdAvailable = false
                onFailure?.invoke()
            }
        })
    }


    /**
     * Consumes the loaded rewarded ad in the same way as showInterstitialAd, so the caller has to
     * load again before the next show.
     */
    fun showRewardedAd(onCompleteListener: AdsController.OnCompleteShowAdListener?): Boolean {
        Log.d("jorin_show_ads", javaClass.toString())
        if (isRewardedAdAvailable) {
            isRewardedAdAvailable = false
            UnityAds.show(
                activity.get(),
                REWARDED_AD,
                showRewardedAdListener(onCompleteListener)
            )
            return true
        } else {
            return false
        }
    }

    fun tryAddBanner(viewGroup: ViewGroup, size: Int, myFunction: (() -> Unit)?) {
        myFunction?.invoke()
    }

    companion object{
        private var instance: MyUnityAds? = null

        fun getInstance(activity: Activity): MyUnityAds{
            // An existing instance is pointed at the newest activity before the null check, so
            // later show calls use that activity and not the one from the first call.
            instance?.let { it.activity = WeakReference(activity) }
            if(instance == null){
                instance = MyUnityAds(activity)
            }
            return instance as MyUnityAds
        }
    }
}
