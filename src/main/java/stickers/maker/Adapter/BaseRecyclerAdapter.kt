/*
 * Lays out a RecyclerView list with ad rows mixed in, but only while isNotPurchased is true: each
 * position divisible by spaceBetweenAds is a native ad, and an optional last row shows the app's
 * own ad. getItemCount sizes the list with the ads included, getItemViewType picks each row's type
 * from the same spacing, and getPosition maps an adapter position back to an index in array.
 */
package stickers.maker.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ads.appAds.Ads.AdsController
import com.ads.appAds.OperatorWithMyAppAd
import stickers.maker.R

/**
 * @param spaceBetweenAds can be either for space between admobAds or for space between myAdds
 */
abstract class BaseRecyclerAdapter<T>(
    context: Context,
    private val spaceBetweenAds: Int,
    private val adsRes: Int,
    private var withMyAds: Boolean = false,
    private val myAdsRes: Int? = null,
    var isNotPurchased: Boolean=true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var array: List<T>? = null
        set(value) {
            field = value
            // A new list rebinds every row, so the ad slots are recomputed for the new size.
            notifyDataSetChanged()
        }

    protected var context: Context = context
    protected val VIEW_TYPE = 0
    private val MY_APP_AD_TYP = 2
    private val AD_TYPE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_ad, parent, false)
        return AdsViewHolder(view)
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val holder = h as BaseRecyclerAdapter<*>.AdsViewHolder
        if (holder.itemViewType == AD_TYPE) {
            Log.d("app_ads", "request ad")
            // context must be an AppCompatActivity here; the trailing lambda given to
            // AdsController fills the slot with the app's own ad from myAdsRes.
            AdsController.getInstance(context as AppCompatActivity, isNotPurchased).addNativeAdToView(holder.layAds, adsRes){
                OperatorWithMyAppAd.getInstance(context)
                    .setAdToViewGroup(holder.layAds, myAdsRes!!)
            }
        } else {
            OperatorWithMyAppAd.getInstance(context)
                .setAdToViewGroup(holder.layAds, myAdsRes!!)
        }
    }

    final override fun getItemCount(): Int {
        val counter = array?.size ?: 0
        // For 10 items with spacing 5, countAdsFromArray gives (10 + 3) / 5 + 1 = 3, so there are
        // 13 rows with ads at 0, 5 and 10, plus one more when withMyAds is set.
        val counterWithAds = if (isNotPurchased) counter + countAdsFromArray(counter) else counter
        return if (withMyAds && isNotPurchased) {
            counterWithAds + 1
        } else
            counterWithAds
    }

    private fun countAdsFromArray(size: Int): Int {
        return countAdsFromALLSize(size + (size / spaceBetweenAds + 1))
    }

    private fun countAdsFromALLSize(position: Int): Int {
        return position / spaceBetweenAds + 1
    }


    override fun getItemViewType(position: Int): Int {

        return if (withMyAds && itemCount == position + 1 && isNotPurchased) {
            MY_APP_AD_TYP
        } else
            if (position % spaceBetweenAds == 0 && isNotPurchased) AD_TYPE else VIEW_TYPE
    }

    /**
     * Subtracts the ad rows at or before p: with spacing 5, position 6 becomes 6 - 2 = 4.
     */
    fun getPosition(p: Int): Int {
        val adsCount = if (isNotPurchased) countAdsFromALLSize(p) else 0
        return p - adsCount
    }


    inner class AdsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated root must be a ViewGroup with at least one child, and that child becomes
         * the ad container.
         */
        val layAds = (view as ViewGroup).children.first() as ViewGroup
    }

}
