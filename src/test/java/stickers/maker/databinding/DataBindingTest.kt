/*
 * Inflates each generated binding class with the app theme. It checks that binding fields point at
 * views with the expected resource ids and that included layouts become child bindings. It also
 * checks that bind rejects a root inflated from a different layout.
 */
package stickers.maker.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stickers.maker.R

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * Wrapping the application in AppTheme lets themed attributes in these layouts resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Entry names are compared instead of raw ints, so a mismatch reports readable id names.
     */
    private fun ids(vararg views: Pair<View, Int>) = views.forEach { (view, id) ->
        assertEquals(context.resources.getResourceEntryName(id), context.resources.getResourceEntryName(view.id))
    }

    @Test
    fun eachLayoutInflatesThroughItsBinding() {
        val about = FragmentAboutBinding.inflate(inflater)
        val included = listOf(about.layApp, about.layTelegram, about.layEmail, about.layShareApp,
            about.layRateApp, about.layMoreApp, about.layPrivacyPolicy)
        // The seven included roots must be exactly the children of the root's first child, in this
        // order.
        assertEquals(included.map { it.root }, ((about.root as ViewGroup).getChildAt(0) as ViewGroup).let { l ->
            (0 until l.childCount).map { l.getChildAt(it) } })
        // Each included layout's binding must be the one registered on its root view.
        included.forEach { assertSame(it, DataBindingUtil.getBinding<ViewDataBinding>(it.root)) }
        ids(about.layApp.root to R.id.lay_app, about.layTelegram.root to R.id.lay_telegram,
            about.layEmail.root to R.id.lay_email, about.layShareApp.root to R.id.lay_share_app,
            about.layRateApp.root to R.id.lay_rate_app, about.layMoreApp.root to R.id.lay_more_app,
            about.layPrivacyPolicy.root to R.id.lay_privacy_policy)

        val action = ViewActionBinding.inflate(inflater)
        ids(action.icon to R.id.icon, action.text to R.id.text, action.btnAction to R.id.btn_action)
        assertNotNull(action.btnAction.drawable)
        val connection = ViewConnectionBinding.inflate(inflater)
        ids(connection.icon to R.id.icon, connection.text to R.id.text)
        val account = ViewMyAccountBinding.inflate(inflater)
        // The layout's root view is itself the view bound as layApp.
        assertSame(account.root, account.layApp)
        ids(account.parent to R.id.parent, account.cardUserImg to R.id.card_user_img,
            account.userImg to R.id.user_img, account.appName to R.id.app_name,
            account.userPhoneNumber to R.id.user_phone_number)
        assertEquals(context.getString(R.string.app_name), account.appName.text.toString())
        assertNotNull(account.userImg.drawable)
        val inner = ItemExploreInnerListBinding.inflate(inflater)
        assertSame(inner.root, inner.rlExploreList)
        ids(inner.recyclerGrid to R.id.recyclerGrid, inner.tvTitle to R.id.tvTitle, inner.tvName to R.id.tvName)
        val list = ItemExplorelistBinding.inflate(inflater)
        ids(list.rvList to R.id.rvList, list.tvMore to R.id.tvMore, list.tvTitle to R.id.tvTitle)
        // Fresco must be initialised before inflating a layout that holds a Drawee view, whose
        // constructor otherwise throws.
        Fresco.initialize(context)
        val grid = ItemExploreinneritemgridadapterBinding.inflate(inflater)
        // The grid item's root view is its iconImage.
        assertSame(grid.root, grid.iconImage)
        val stickers = ActivityStickersBinding.inflate(inflater)
        ids(stickers.appbarLayout to R.id.appbarLayout, stickers.trayImage to R.id.tray_image,
            stickers.packName to R.id.pack_name, stickers.author to R.id.author,
            stickers.stickerList to R.id.sticker_list, stickers.addToWhatsappButton to R.id.add_to_whatsapp_button,
            stickers.downloadStickerButton to R.id.downloadStickerButton, stickers.viewAd to R.id.view_ad)
    }

    @Test
    fun rootWithWrongTagIsRefused() {
        val view = inflater.inflate(R.layout.view_action, null)
        val e = assertThrows(IllegalArgumentException::class.java) { ViewConnectionBinding.bind(view) }
        // bind reads the tag that data binding writes on the root. A view_action root carries
        // layout/view_action_0, so view_connection refuses it.
        assertEquals("The tag for view_connection is invalid. Received: layout/view_action_0", e.message)
    }
}
