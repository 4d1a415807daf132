package com.dravezo.anasmugally

import android.os.Looper
import android.widget.TextView
import com.ads.appAds.Ads.TestAdActivity
import com.ads.appAds.Ads.startActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogWaitTest {
    @Test
    fun showsTextAndDismissesAfterTimeWait() {
        val activity = startActivity()
        var ended = 0
        val dialog = DialogWait.getDialog(onTimeEnd = object : MyInterface.OnTimeWaitEndListener {
            override fun onTimeWaitEnd() { ended++ }
        })
        dialog.show(activity.supportFragmentManager, "wait")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("please wait", dialog.requireView().findViewById<TextView>(R.id.text_wait).text.toString())
        looper.idleFor(Duration.ofSeconds(39))
        assertEquals(0, ended)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(1, ended)
        assertNull(activity.supportFragmentManager.findFragmentByTag("wait"))

        DialogWait.getDialog().dismiss()
    }

    @Test
    fun recreatedHostRestoresTheDialogWithItsArguments() {
        val controller = Robolectric.buildActivity(TestAdActivity::class.java).setup()
        DialogWait.getDialog("Saving", isCancelable = true).show(controller.get().supportFragmentManager, "wait")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("wait") as DialogWait
        assertEquals("Saving", dialog.requireView().findViewById<TextView>(R.id.text_wait).text.toString())
        assertTrue(dialog.isCancelable)
    }
}
