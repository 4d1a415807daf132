/*
 * Builds a launcher-style intent and brings MainActivity up to visible. It then drains the main
 * looper and renders the decor view into a bitmap of its laid-out size, and prints each visible
 * non-blank TextView in depth-first order. main runs this one test through JUnitCore, prints each
 * failure trace and turns the outcome into the exit code.
 */
package stickers.maker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.maker.Activity.MainActivity
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app as the launcher does: MainActivity under Robolectric, its window drawn to
 * target/start.png and the texts it shows printed. Run by `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // visible() attaches the window, so the decor view is laid out; createBitmap throws if
        // width or height is 0.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, so target must already exist or opening
        // the stream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        printTexts(root)
        println("Window drawn to target/start.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown) return
        // getGlobalVisibleRect returns false when the view is entirely clipped off screen, so such
        // text is not printed.
        if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) println(view.text)
        (view as? ViewGroup)?.children?.forEach { printTexts(it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before the run starts so the Robolectric runner reads it when it loads.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 1 on any failure lets the calling build step fail.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
