package com.ads.appAds.Ads

import android.widget.FrameLayout
import android.widget.TextView
import com.ads.appAds.adJson
import com.ads.appAds.writeAdsDocument
import com.dravezo.anasmugally.R
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stickers.maker.Adapter.BaseRecyclerAdapter

@RunWith(RobolectricTestRunner::class)
class AdsControllerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun adRowsGetNativeAdElseOwnAppAdAndPurchasedGetsNone() {
        val activity = startActivity()
        writeAdsDocument(tmp.root, "{" + adJson("3", "mine") + "}")
        val adapter = object : BaseRecyclerAdapter<String>(activity, 3, R.layout.admob_naitve3, false, R.layout.my_app_ad) {}
        val bindRow = {
            val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
            adapter.bindViewHolder(holder, 0)
            idleMain()
            (holder as BaseRecyclerAdapter<String>.AdsViewHolder).layAds
        }
        val native = AdsController.ADMOB_NATIVE
        try {
            assertNotNull(bindRow().findViewById<NativeAdView>(R.id.native_ad_view))
            AdsController.ADMOB_NATIVE = ""
            assertEquals("mine", bindRow().findViewById<TextView>(R.id.my_ad_name).text.toString())
        } finally {
            AdsController.ADMOB_NATIVE = native
            System.clearProperty("firestore.dir")
        }

        val frame = FrameLayout(activity)
        var fallbacks = 0
        AdsController.getInstance(activity, false).addNativeAdToView(frame, null) { fallbacks++ }
        idleMain()
        assertEquals(0, frame.childCount)
        assertEquals(0, fallbacks)
    }
}
