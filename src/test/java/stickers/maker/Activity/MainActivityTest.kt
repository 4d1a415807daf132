package stickers.maker.Activity

import android.os.Looper
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import com.ads.appAds.Ads.AdmobAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stickers.maker.Fragments.AboutAppFragment
import stickers.maker.Fragments.AddPackStickersFragment
import stickers.maker.R
import stickers.maker.Utils.CustomEnableDisbaleSwipeViewPager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        AdmobAds.getInstance(controller.get()).mInterstitialAd = null
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun startsWithPackMakerPageAndLoadsInterstitial() {
        val activity = start()
        activity.supportActionBar!!.title = "T"
        assertEquals("T", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        val pager = activity.findViewById<CustomEnableDisbaleSwipeViewPager>(R.id.mViewPager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(
            listOf(AddPackStickersFragment::class.java, AboutAppFragment::class.java),
            activity.supportFragmentManager.fragments.map { it.javaClass })
        assertEquals(0, pager.currentItem)
        assertEquals(0, activity.bottomNavigationView!!.selectedIndex)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down))
        assertNotNull(AdmobAds.getInstance(activity).mInterstitialAd)
    }

    @Test
    fun bottomBarTabsSwitchPages() {
        val activity = start()
        val bar = activity.bottomNavigationView!!
        bar.selectTabById(R.id.item_about, false)
        assertEquals(1, activity.mViewPager.currentItem)
        assertEquals(1, bar.selectedIndex)
        bar.selectTabById(R.id.item_sticker_maker, false)
        assertEquals(0, activity.mViewPager.currentItem)
        bar.addTab(bar.createTab(R.drawable.ic_round_apps_24, "x", R.id.toolbar))
        bar.selectTabAt(2, false)
        assertEquals(0, bar.selectedIndex)
        assertEquals(0, activity.mViewPager.currentItem)
    }

    @Test
    fun backClosesOpenDrawerThenFinishes() {
        val activity = start()
        val drawer = activity.drawer!!
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.onBackPressed()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(java.time.Duration.ofSeconds(1))
        drawer.computeScroll() // what the next drawn frame does: ends the close animation
        looper.idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
