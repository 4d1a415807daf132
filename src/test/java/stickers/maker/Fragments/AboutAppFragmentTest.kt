package stickers.maker.Fragments

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stickers.maker.Activity.MainActivity
import stickers.maker.R

@RunWith(RobolectricTestRunner::class)
class AboutAppFragmentTest {
    @Test
    fun rowsStartTheirLinksAndToastWhenNoAppTakesThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.bottomNavigationView!!.selectTabById(R.id.item_about, false)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AboutAppFragment>().single()
        val b = fragment.binding
        val shadow = shadowOf(activity)
        fun click(row: android.view.View): Intent {
            row.performClick()
            return shadow.nextStartedActivity
        }

        val rate = click(b.layRateApp.root)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(fragment.URI_MY_APPLICATION, rate.dataString)
        val share = click(b.layShareApp.root)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(
            activity.getString(R.string.app_dec) + "\n\n" + activity.getString(R.string.download_now) +
                "\n" + fragment.URI_MY_APPLICATION,
            share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(fragment.URI_MY_APPLICATIONS, click(b.layMoreApp.root).dataString)
        assertEquals(fragment.URI_PRIVACY_POLICY, click(b.layPrivacyPolicy.root).dataString)
        assertEquals("https://t.me/SampleDev", click(b.layTelegram.root).dataString)
        val chooser = click(b.layEmail.root)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("dev@sampledev.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        shadowOf(activity.application).checkActivities(true)
        val error = activity.getString(R.string.error_open_app)
        for (row in listOf(b.layRateApp.root, b.layEmail.root)) {
            ShadowToast.reset()
            row.performClick()
            assertEquals(error, ShadowToast.getTextOfLatestToast())
        }
    }
}
