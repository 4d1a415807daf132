/*
 * Gives a static call that starts loading an interstitial ad through the shared AdmobAds instance,
 * with no listener.
 */
package stickers.maker.Utils

import android.app.Activity
import com.ads.appAds.Ads.AdmobAds

class AdmobAdsClass {
    companion object {
        fun loadInterstitialAds(activity: Activity) {
            AdmobAds.getInstance(activity).loadInterstitialAd(null)
        }
    }
}
