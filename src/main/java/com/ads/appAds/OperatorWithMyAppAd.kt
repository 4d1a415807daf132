/*
 * Inflates an own-app ad card from a given layout into a view group, filling it from an ad's name,
 * description and button text, and makes both the card and its button open the ad's link. The ads
 * come from one OperatorWithMyAppsAdsFromServer held by the single instance. When there is no ad
 * yet and that holder's tryGetAdsFromServer flag is false, it requests the ads and calls
 * setAdToViewGroup again when the request completes.
 */
package com.ads.appAds

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dravezo.anasmugally.R

/**
 * Fills a view group with the newest own-app ad; the ads are asked from the server once, and a
 * group asked for before they arrive is filled when they do.
 */
class OperatorWithMyAppAd private constructor(private val context: Context) {
    private val server = OperatorWithMyAppsAdsFromServer()

    fun setAdToViewGroup(viewGroup: ViewGroup, layoutRes: Int) {
        // Only the first entry is shown; a null list and an empty list both end up here as no ad.
        val ad = server.myAdsArray?.firstOrNull()
        if (ad == null) {
            if (!server.tryGetAdsFromServer)
                // The callback runs this method again with the same group and layout, so the card
                // is built only once an ad exists.
                server.requestAd(context) { setAdToViewGroup(viewGroup, layoutRes) }
            return
        }
        // Inflated with attachToRoot false so the group's layout params apply, then added by hand
        // after the old children are removed.
        val view = LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        view.findViewById<TextView>(R.id.my_ad_name).text = ad.nameApp
        view.findViewById<TextView>(R.id.my_ad_dec).text = ad.decApp
        val open = View.OnClickListener {
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.urlApp)))
        }
        view.findViewById<Button>(R.id.my_ad_button).apply {
            text = ad.btnOpText
            setOnClickListener(open)
        }
        view.setOnClickListener(open)
        // Clearing first keeps a single card in the group when this runs again for the same group.
        viewGroup.removeAllViews()
        viewGroup.addView(view)
    }

    companion object {
        private var instance: OperatorWithMyAppAd? = null
        fun getInstance(context: Context): OperatorWithMyAppAd {
            // Keeps the application context, so the singleton does not hold on to an activity.
            return instance ?: OperatorWithMyAppAd(context.applicationContext).also { instance = it }
        }
    }
}
