/*
 * Hosts a two-page pager driven by a bottom bar, with a navigation drawer that a back press closes
 * first. onCreate wires the pager adapter, then loads interstitial ads, then handles a share
 * intent by passing its stream Uri to DataArchiver for import into a sticker pack. Swiping is
 * turned off, so pages change only through onTabIntercepted, which maps each bar tab id to a pager
 * index.
 */
package stickers.maker.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import nl.joery.animatedbottombar.AnimatedBottomBar
import nl.joery.animatedbottombar.AnimatedBottomBar.OnTabInterceptListener
import nl.joery.animatedbottombar.AnimatedBottomBar.Tab
import stickers.maker.Adapter.CustomViewPagerAdapter
import stickers.maker.Base.BaseActivity
import stickers.maker.Fragments.AboutAppFragment
import stickers.maker.Fragments.AddPackStickersFragment
import stickers.maker.Model.TabDetailsModel
import stickers.maker.R
import stickers.maker.Utils.AdmobAdsClass
import stickers.maker.Utils.CustomEnableDisbaleSwipeViewPager
import stickers.maker.Utils.DataArchiver
import stickers.maker.Utils.GlobalFun

class MainActivity : BaseActivity(), OnTabInterceptListener {
    var drawer: DrawerLayout? = null
    var globalFun: GlobalFun? = null
    lateinit var mViewPager: CustomEnableDisbaleSwipeViewPager
    var bottomNavigationView: AnimatedBottomBar? = null

    var customViewPagerAdapter: CustomViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        globalFun = GlobalFun()
        drawer = findViewById(R.id.mDrawerLayout)

        mViewPager = findViewById(R.id.mViewPager)
        // With swiping disabled, the pager and the bottom bar cannot drift apart, because only tab
        // taps move pages.
        mViewPager.setSwipeEnabled(false)
        bottomNavigationView= findViewById(R.id.navigation)
        setupViewPagerWithBottomNavigationbar()


        AdmobAdsClass()
        AdmobAdsClass.loadInterstitialAds(this)

        if (Intent.ACTION_SEND == intent.action) {
            val bundle = intent.extras
            // Only a share whose extras carry EXTRA_STREAM with a non-null Uri starts an import;
            // any other launch skips this block.
            if (bundle != null && bundle.containsKey(Intent.EXTRA_STREAM)) {
                val uri = bundle.getParcelable<Uri>(Intent.EXTRA_STREAM)
                if (uri != null) {
                    // Call the importZipFileToStickerPack function only when a Uri is present in the intent
                    DataArchiver.importZipFileToStickerPack(uri, this)
                }
            }
        }
    }





    override fun onBackPressed() {
        // drawer is assigned in onCreate, so this relies on the activity having been created; an
        // open drawer takes the back press instead of the screen closing.
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer!!.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }


    private fun setupViewPagerWithBottomNavigationbar(){
        customViewPagerAdapter = CustomViewPagerAdapter(supportFragmentManager)
        // Insertion order fixes the page indices: AddPackStickersFragment is page 0 and
        // AboutAppFragment is page 1, matching the indices used in onTabIntercepted.
        customViewPagerAdapter!!.addFragment(TabDetailsModel("", AddPackStickersFragment()))
        customViewPagerAdapter!!.addFragment(TabDetailsModel("", AboutAppFragment()))
        mViewPager.adapter = customViewPagerAdapter
        bottomNavigationView!!.setOnTabInterceptListener(this)
        bottomNavigationView!!.selectTabAt(0,true)
    }

    override fun onTabIntercepted(
        lastIndex: Int,
        lastTab: Tab?,
        newIndex: Int,
        tab: Tab
    ): Boolean {
        // Tab ids map to pages 0 and 1 in the order the fragments were added; any other id returns
        // false and leaves the page as it is.
        when (tab.id) {
            R.id.item_about-> {
                mViewPager.currentItem = 1
                return true
            }

            R.id.item_sticker_maker-> {
                mViewPager.currentItem = 0
                return true
            }

            else -> return false
        }
    }


}
