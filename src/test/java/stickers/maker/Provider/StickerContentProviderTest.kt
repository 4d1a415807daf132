/*
 * Builds a sticker pack through StickerPack and reads it back through the content resolver, the
 * way a sticker client would. The test covers the metadata rows, the per-pack sticker rows and the
 * asset streams. It then changes the pack and checks that the provider serves the new state.
 */
package stickers.maker.Provider

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stickers.maker.BuildConfig
import stickers.maker.Model.StickerPack
import stickers.maker.PackTestFiles.bitmap
import stickers.maker.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerContentProviderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val base = "content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY

    /**
     * Returns one column from every row, in cursor order. The sequence ends at the first failed
     * moveToNext, and use closes the cursor. A null cursor fails the test through !!.
     */
    private fun rows(path: String, column: String) =
        resolver.query(Uri.parse("$base/$path"), null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(column)) else null }.toList()
        }

    @Test
    fun whatsAppReadsMetadataStickersAndFiles() {
        val pack = StickerPack.load(context).apply {
            name = "Pets"
            publisher = "Ann"
            setTrayImage(bitmap(Color.RED))
            repeat(3) { addSticker(bitmap(Color.BLUE)) }
        }
        val id = pack.identifier
        assertEquals(listOf(id), rows("metadata", "sticker_pack_identifier"))
        assertEquals(listOf("Pets"), rows("metadata/$id", "sticker_pack_name"))
        assertEquals(listOf("Ann"), rows("metadata/$id", "sticker_pack_publisher"))
        // An unknown pack id yields zero rows rather than an error.
        assertEquals(emptyList<String>(), rows("metadata/other", "sticker_pack_name"))
        val icon = rows("metadata", "sticker_pack_icon").single()
        val version = rows("metadata", "image_data_version").single()

        val files = rows("stickers/$id", "sticker_file_name")
        assertEquals(pack.stickers.map { it.name }, files)
        // Each of the three stickers must carry a non-empty emoji string.
        assertEquals(3, rows("stickers/$id", "sticker_emoji").count { it.isNotEmpty() })
        val sticker = resolver.openInputStream(Uri.parse("$base/stickers_asset/$id/${files[0]}"))!!.use { BitmapFactory.decodeStream(it) }
        // The 200×100 source bitmap is served 512 pixels wide, and (256, 256) samples its centre.
        assertEquals(512 to Color.BLUE, sticker.width to sticker.getPixel(256, 256))
        val tray = resolver.openInputStream(Uri.parse("$base/stickers_asset/$id/$icon"))!!.use { BitmapFactory.decodeStream(it) }
        // The tray image is served 96 pixels high, and (48, 48) samples its centre.
        assertEquals(96 to Color.RED, tray.height to tray.getPixel(48, 48))

        pack.addSticker(bitmap(Color.GREEN))
        pack.publisher = ""
        // Adding a sticker must change image_data_version, so clients can tell the images changed.
        assertNotEquals(version, rows("metadata", "image_data_version").single())
        assertEquals(4, rows("stickers/$id", "sticker_file_name").size)
        // A blank publisher is served as the app name, not as an empty string.
        assertEquals(listOf(context.getString(R.string.app_name)), rows("metadata", "sticker_pack_publisher"))
    }
}
