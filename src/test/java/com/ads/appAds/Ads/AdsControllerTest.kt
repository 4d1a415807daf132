package com.ads.appAds.Ads

import android.widget.FrameLayout
import com.dravezo.anasmugally.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsControllerTest {
    @Test
    fun nativeAdGoesIntoTheViewOnlyWhenNotPurchased() {
        val activity = startActivity()
        var fallbacks = 0
        val frame = FrameLayout(activity)
        AdsController.getInstance(activity, true).addNativeAdToView(frame, R.layout.admob_naitve3) { fallbacks++ }
        idleMain()
        assertNotNull(frame.findViewById(R.id.native_ad_view))

        val purchased = FrameLayout(activity)
        AdsController.getInstance(activity, false).addNativeAdToView(purchased, null) { fallbacks++ }
        idleMain()
        assertEquals(0, purchased.childCount)
        assertEquals(0, fallbacks)
    }
}
