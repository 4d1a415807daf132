/*
 * Builds solid-colour test bitmaps and their encoded bytes, writes them to uniquely named files in
 * the app cache (one image, or several packed as zip entries) and returns file Uris for them. It
 * also launches MainActivity with a given intent and returns it together with its first pager
 * page.
 */
package stickers.maker

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stickers.maker.Activity.MainActivity
import stickers.maker.Fragments.AddPackStickersFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Images, zips and MainActivity launches for the pack tests. */
object PackTestFiles {
    fun bitmap(color: Int, w: Int = 200, h: Int = 100): Bitmap =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * WEBP is the default format, and that constant is deprecated on newer Android APIs; quality
     * is fixed at 100.
     */
    @Suppress("DEPRECATION")
    fun bytes(color: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP): ByteArray =
        ByteArrayOutputStream().also { bitmap(color).compress(format, 100, it) }.toByteArray()

    /**
     * createTempFile adds a unique part to the name, so repeated calls in one test never overwrite
     * each other.
     */
    fun fileUri(bytes: ByteArray, suffix: String = ".png"): Uri = Uri.fromFile(
        File.createTempFile("img", suffix, RuntimeEnvironment.getApplication().cacheDir).apply { writeBytes(bytes) })

    fun zip(vararg entries: Pair<String, ByteArray>): Uri = fileUri(ByteArrayOutputStream().also {
        // Each pair becomes one entry holding those bytes. use closes the zip stream before
        // toByteArray runs, so the archive's trailing directory is already written.
        ZipOutputStream(it).use { z -> entries.forEach { (n, b) -> z.putNextEntry(ZipEntry(n)); z.write(b) } }
    }.toByteArray(), ".zip")

    fun launch(intent: Intent): Pair<MainActivity, AddPackStickersFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Drains work posted to the main looper during setup, so the fragment has finished
        // creating before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        // Fails with a null-pointer or cast error if the adapter is missing or page 0 is another
        // fragment type.
        return activity to activity.customViewPagerAdapter!!.getItem(0) as AddPackStickersFragment
    }
}
