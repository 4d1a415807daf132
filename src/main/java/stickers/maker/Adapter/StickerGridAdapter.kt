package stickers.maker.Adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import stickers.maker.R
import java.io.File

/**
 * The pack's stickers, one per cell, with BaseRecyclerAdapter's ad rows between them; a cell
 * shows its sticker in the row's ad group.
 */
class StickerGridAdapter(context: Context) :
    BaseRecyclerAdapter<File>(context, SPACE_BETWEEN_ADS, R.layout.admob_naitve3, myAdsRes = R.layout.my_app_ad) {

    /**
     * Any view type other than VIEW_TYPE is bound by the base adapter.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != VIEW_TYPE) return super.onBindViewHolder(h, position)
        // A sticker cell reuses the ads view holder and replaces whatever layAds held with its
        // image.
        val group = (h as BaseRecyclerAdapter<*>.AdsViewHolder).layAds
        group.removeAllViews()
        group.addView(ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            // array must be set before binding. getPosition turns the adapter position into an
            // index into it.
            setImageBitmap(BitmapFactory.decodeFile(array!![getPosition(position)].path))
        })
    }

    companion object {
        // Two rows of four stickers between ad rows.
        const val SPACE_BETWEEN_ADS = 9
        const val SPAN_COUNT = 4
    }
}
