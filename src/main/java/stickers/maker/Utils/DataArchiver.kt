package stickers.maker.Utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import stickers.maker.Model.StickerPack
import stickers.maker.R
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Moves the current sticker pack to and from a zip of title.txt, author.txt, the tray .png and
 * each sticker .webp.
 */
object DataArchiver {

    /**
     * Makes the zip behind the Uri the current pack; a zip without any .webp leaves the pack as
     * it was and returns false.
     */
    fun importZipFileToStickerPack(uri: Uri, context: Context): Boolean {
        val pack = StickerPack.load(context)
        // Imports into a fresh side folder, so a zip without stickers leaves the current pack
        // untouched.
        val dir = File(context.filesDir, "sticker_pack_import").apply { deleteRecursively(); mkdirs() }
        val imported = StickerPack(dir)
        ZipInputStream(context.contentResolver.openInputStream(uri)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                // Only the entry's own name is used, so no entry can write outside the folder.
                val name = File(entry.name).name
                val file = when {
                    name == StickerPack.TITLE || name == StickerPack.AUTHOR -> File(dir, name)
                    // Every .png overwrites the tray, so the last one in the zip wins.
                    name.endsWith(".png") -> imported.trayImageFile
                    // Stickers are renumbered 00, 01 and on in zip order. Past 30, nextStickerFile
                    // is null and the rest are skipped.
                    name.endsWith(".webp") -> imported.nextStickerFile()
                    else -> null
                }
                // readBytes reads only the current entry.
                file?.writeBytes(zip.readBytes())
            }
        }
        if (imported.stickers.isEmpty()) {
            dir.deleteRecursively()
            Toast.makeText(context, R.string.pack_zip_no_stickers, Toast.LENGTH_SHORT).show()
            return false
        }
        // Carries over the old version and then raises it, for example from 4 to 5, so WhatsApp
        // sees a higher image_data_version.
        File(dir, StickerPack.VERSION).writeText(pack.imageDataVersion)
        imported.imagesChanged()
        // The old folder is removed first so the rename has a free target. The rename's result is
        // returned.
        pack.dir.deleteRecursively()
        return dir.renameTo(pack.dir)
    }

    /**
     * Writes the current pack as a zip named after it into the app's Downloads folder.
     */
    fun exportStickerPack(context: Context): File {
        val pack = StickerPack.load(context)
        // Every character other than letters, digits, space, _ and - becomes _. For example,
        // "Cats/Dogs!" gives Cats_Dogs_.zip, and a blank name gives stickers.zip.
        val name = pack.name.replace(Regex("[^\\p{L}\\p{N} _-]"), "_").ifBlank { "stickers" }
        // An existing zip with the same name is overwritten.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$name.zip")
        // version.txt is left out, so an import keeps counting from the receiving pack's own
        // version.
        ZipOutputStream(file.outputStream()).use { zip ->
            pack.dir.listFiles()!!.filter { it.name != StickerPack.VERSION }.forEach {
                zip.putNextEntry(ZipEntry(it.name))
                it.inputStream().use { input -> input.copyTo(zip) }
            }
        }
        return file
    }
}
