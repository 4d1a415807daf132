package stickers.maker.Model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.io.File

/**
 * The app's one sticker pack, kept in filesDir/sticker_pack in the layout of its zip: title.txt,
 * author.txt, tray.png and the stickers 00.webp to 29.webp, plus version.txt for
 * image_data_version.
 */
class StickerPack(val dir: File) {
    /**
     * Must match the id sent in the add intent and checked by the provider.
     */
    val identifier = "1"

    var name: String
        get() = read(TITLE)
        set(value) = File(dir, TITLE).writeText(value)

    var publisher: String
        get() = read(AUTHOR)
        set(value) = File(dir, AUTHOR).writeText(value)

    val trayImageFile: File
        get() = File(dir, TRAY)

    /**
     * Only .webp files count. The two-digit names sort 00 before 29, so name order is the order
     * they were added.
     */
    val stickers: List<File>
        get() = dir.listFiles()!!.filter { it.name.endsWith(".webp") }.sorted()

    /**
     * Starts at "0" while version.txt is missing or empty.
     */
    val imageDataVersion: String
        get() = read(VERSION).ifEmpty { "0" }

    /**
     * A file not yet written reads as "", so a new pack has a blank name and publisher.
     */
    private fun read(file: String) = File(dir, file).let { if (it.exists()) it.readText() else "" }

    /**
     * The first free sticker file, or null when the pack already holds MAX_STICKERS.
     */
    fun nextStickerFile(): File? =
        (0 until MAX_STICKERS).map { File(dir, it.toString().padStart(2, '0') + ".webp") }
            .firstOrNull { !it.exists() }

    fun setTrayImage(bitmap: Bitmap) {
        // Tray icons are stored as 96x96 PNG and stickers as 512x512 WebP, the sizes WhatsApp asks
        // for.
        trayImageFile.outputStream().use { fit(bitmap, 96).compress(Bitmap.CompressFormat.PNG, 100, it) }
        imagesChanged()
    }

    /**
     * Returns false, adding nothing, when the pack is full.
     */
    fun addSticker(bitmap: Bitmap): Boolean {
        val file = nextStickerFile() ?: return false
        // CompressFormat.WEBP is deprecated from API 30; it is kept here at quality 80.
        @Suppress("DEPRECATION")
        file.outputStream().use { fit(bitmap, 512).compress(Bitmap.CompressFormat.WEBP, 80, it) }
        imagesChanged()
        return true
    }

    fun removeStickers() {
        // Deletes the .webp files only; title, author, tray and version stay.
        stickers.forEach { it.delete() }
        imagesChanged()
    }

    /**
     * Each image change raises the version by one, for example 4 to 5. A non-numeric version.txt
     * makes toInt throw.
     */
    fun imagesChanged() = File(dir, VERSION).writeText((imageDataVersion.toInt() + 1).toString())

    // Scales the bitmap into a transparent size x size square, keeping its aspect ratio.
    private fun fit(src: Bitmap, size: Int): Bitmap {
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // Example: a 1024x512 source fitted to 512 gets scale 0.5 and is drawn 512x256 from y=128
        // to 384, with transparent bands above and below.
        val scale = size.toFloat() / maxOf(src.width, src.height)
        val w = src.width * scale
        val h = src.height * scale
        Canvas(out).drawBitmap(
            src, null,
            RectF((size - w) / 2, (size - h) / 2, (size + w) / 2, (size + h) / 2),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        return out
    }

    companion object {
        const val TITLE = "title.txt"
        const val AUTHOR = "author.txt"
        const val TRAY = "tray.png"
        const val VERSION = "version.txt"
        /**
         * Files 00.webp to 29.webp. addSticker refuses anything past these.
         */
        const val MAX_STICKERS = 30

        /**
         * mkdirs creates the folder on first use, so the listFiles in stickers has a directory to
         * read.
         */
        fun load(context: Context) =
            StickerPack(File(context.filesDir, "sticker_pack").apply { mkdirs() })
    }
}
