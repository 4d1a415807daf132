/*
 * Shows ColorPickerDialog over a themed AppCompatActivity and records every colour passed to its
 * callback in picked. That list is shared by the three dialogs in the test, so each assertion
 * counts the calls made so far. OK must return the touched colour, or the initial colour if
 * nothing was touched; Cancel must return nothing.
 */
package stickers.maker.colorPicker

import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stickers.maker.R

@RunWith(RobolectricTestRunner::class)
class ColorPickerDialogTest {
    private val picked = ArrayList<Int>()

    private fun show(color: Int): ColorPickerDialog {
        // The theme is applied before setup, so views created during onCreate and by the dialog
        // resolve its attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = ColorPickerDialog(activity, color) { picked.add(it) }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun click(dialog: ColorPickerDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first ColorPicker found in the view tree, or null if
     * there is none.
     */
    private fun picker(v: View): ColorPicker? =
        v as? ColorPicker ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { picker(it) }

    @Test
    fun okGivesTouchedOrInitialColourAndCancelGivesNothing() {
        val touched = show(Color.BLUE)
        val view = picker(touched.window!!.decorView)!!
        assertTrue(view.width > 0)
        // A touch a third of the way across, 5 pixels from the top; the test expects this point to
        // give pure green.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 3f, 5f, 0))
        click(touched, AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(Color.GREEN), picked)

        click(show(Color.BLUE), AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(Color.GREEN, Color.BLUE), picked)

        val cancelled = show(Color.RED)
        click(cancelled, AlertDialog.BUTTON_NEGATIVE)
        assertFalse(cancelled.isShowing)
        // Cancel added no entry, so the two earlier picks remain the only ones.
        assertEquals(2, picked.size)
    }
}
