/*
 * Answers WhatsApp's queries about the single sticker pack, loading it from its folder on each
 * call. query gives one metadata row built from the pack and one row per sticker file.
 * openAssetFile opens a file from the pack folder read-only, and getType names an asset's image
 * type from its extension. Inserts, updates and deletes all throw, and each route is matched under
 * the app's provider authority.
 */
package stickers.maker.Provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import stickers.maker.BuildConfig
import stickers.maker.Model.StickerPack
import stickers.maker.R
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves the current sticker pack to WhatsApp: metadata, metadata/<id>, stickers/<id> and
 * stickers_asset/<id>/<file>.
 */
class StickerContentProvider : ContentProvider() {
    /**
     * Both metadata and metadata/<id> map to METADATA; query then checks the id.
     */
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "metadata", METADATA)
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "metadata/*", METADATA)
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "stickers/*", STICKERS)
        addURI(BuildConfig.CONTENT_PROVIDER_AUTHORITY, "stickers_asset/*/*", ASSET)
    }

    /**
     * Nothing is prepared here; each call loads the pack itself.
     */
    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        // Loaded on each call, so changes saved in the app show up in the next query.
        val pack = StickerPack.load(context!!)
        // The second path segment: "1" in stickers/1, and null for plain metadata.
        val id = uri.pathSegments.getOrNull(1)
        return when (matcher.match(uri)) {
            METADATA -> MatrixCursor(PACK_COLUMNS).apply {
                // No id lists the pack, a matching id gives it, and any other id gives an empty
                // cursor. The row ends with the version from version.txt and 0 for the no-cache
                // and animated columns.
                if (id == null || id == pack.identifier) addRow(arrayOf(
                    pack.identifier, pack.name,
                    // WhatsApp refuses a pack without a publisher.
                    pack.publisher.ifBlank { context!!.getString(R.string.app_name) },
                    StickerPack.TRAY,
                    "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID,
                    "", "", "", "", "", pack.imageDataVersion, 0, 0
                ))
            }
            // One row per .webp file, in sorted order, each with the same emoji.
            STICKERS -> MatrixCursor(arrayOf("sticker_file_name", "sticker_emoji")).apply {
                if (id == pack.identifier) pack.stickers.forEach { addRow(arrayOf(it.name, EMOJI)) }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        val pack = StickerPack.load(context!!)
        val segments = uri.pathSegments
        if (matcher.match(uri) != ASSET || segments[1] != pack.identifier)
            throw FileNotFoundException(uri.toString())
        // The file name is the third segment, so stickers_asset/1/00.webp opens 00.webp in the
        // pack folder, and UNKNOWN_LENGTH serves the whole file.
        return AssetFileDescriptor(
            ParcelFileDescriptor.open(File(pack.dir, segments[2]), ParcelFileDescriptor.MODE_READ_ONLY),
            0, AssetFileDescriptor.UNKNOWN_LENGTH
        )
    }

    /**
     * tray.png gives image/png and 00.webp gives image/webp; other routes give null.
     */
    override fun getType(uri: Uri): String? =
        if (matcher.match(uri) == ASSET) "image/" + uri.lastPathSegment!!.substringAfterLast('.') else null

    /**
     * The provider only serves reads; this and the other write methods throw.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int = throw UnsupportedOperationException()

    companion object {
        // Route codes returned by matcher for the four patterns.
        private const val METADATA = 1
        private const val STICKERS = 2
        private const val ASSET = 3
        // The emoji given to every sticker row.
        private const val EMOJI = "\uD83D\uDE00"
        // The order must match the values added in query: 13 columns and 13 values.
        private val PACK_COLUMNS = arrayOf(
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website",
            "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"
        )
    }
}
