/*
 * Edits the app's single sticker pack. It loads the pack from its folder, shows its name, author,
 * tray icon and stickers in a grid with ad rows, and writes the name and author back on every text
 * change. The buttons open the system picker for a tray image or stickers, delete the stickers,
 * export the pack as a zip, or hand the pack to WhatsApp. Picked images come back through
 * onActivityResult, which saves them into the pack and redraws. onViewCreated must run before any
 * click or result, because it sets stickerPack and stickerAdapter.
 */
package stickers.maker.Fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import stickers.maker.Adapter.StickerGridAdapter
import stickers.maker.BuildConfig
import stickers.maker.Model.StickerPack
import stickers.maker.R
import stickers.maker.Utils.DataArchiver
import stickers.maker.databinding.ActivityStickersBinding

class AddPackStickersFragment : Fragment(), View.OnClickListener {
    /**
     * Bound from requireView(), so the first access must come after onCreateView.
     */
    val binding: ActivityStickersBinding by lazy { DataBindingUtil.bind(requireView())!! }
    lateinit var stickerPack: StickerPack
    lateinit var stickerAdapter: StickerGridAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflated here; the lazy binding attaches to this root on its first use.
        return inflater.inflate(R.layout.activity_stickers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stickerPack = StickerPack.load(requireContext())
        stickerAdapter = StickerGridAdapter(requireActivity())
        binding.stickerList.adapter = stickerAdapter
        // SPAN_COUNT is the number of columns in the grid.
        binding.stickerList.layoutManager = GridLayoutManager(context, StickerGridAdapter.SPAN_COUNT).apply {
            // Ad rows take the whole width, stickers one cell.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With SPAN_COUNT 4, a position of view type 0 takes 1 of the 4 columns and any
                // other type takes all 4.
                override fun getSpanSize(position: Int) =
                    if (stickerAdapter.getItemViewType(position) == 0) 1 else spanCount
            }
        }
        // Filled before the text listeners below are attached, so loading the fields does not
        // write the same text back to the files.
        binding.packName.setText(stickerPack.name)
        binding.author.setText(stickerPack.publisher)
        showImages()
        // Each change rewrites the pack's title.txt or author.txt with the whole field.
        binding.packName.doAfterTextChanged { stickerPack.name = it.toString() }
        binding.author.doAfterTextChanged { stickerPack.publisher = it.toString() }
        listOf(
            binding.editStickericon, binding.editStickerpack, binding.removeStickers,
            binding.addToWhatsappButton, binding.downloadStickerButton
        ).forEach { it.setOnClickListener(this) }
    }

    private fun showImages() {
        // Without a tray file, the placeholder drawable is shown.
        if (stickerPack.trayImageFile.exists())
            binding.trayImage.setImageBitmap(BitmapFactory.decodeFile(stickerPack.trayImageFile.path))
        else binding.trayImage.setImageResource(R.drawable.pack_tray_placeholder)
        // stickers lists the folder again each time it is read, so the grid picks up stickers
        // added or deleted since the last call.
        stickerAdapter.array = stickerPack.stickers
    }

    override fun onClick(v: View?) {
        // Only the five buttons registered in onViewCreated send clicks here.
        when (v!!.id) {
            R.id.edit_stickericon -> pickImages(PICK_TRAY, false)
            R.id.edit_stickerpack -> pickImages(PICK_STICKERS, true)
            R.id.remove_stickers -> {
                // Deletes each .webp in the folder and raises image_data_version, then redraws.
                stickerPack.removeStickers()
                showImages()
            }
            R.id.add_to_whatsapp_button -> addToWhatsApp()
            R.id.downloadStickerButton -> {
                // Writes the zip into the app's Downloads folder, and the toast shows its path.
                val file = DataArchiver.exportStickerPack(requireContext())
                Toast.makeText(context, getString(R.string.pack_saved, file.path), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun pickImages(requestCode: Int, multiple: Boolean) {
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images through clipData; it is false
        // for the tray.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        // The request code tells onActivityResult whether the images are for the tray or for
        // stickers.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Starts WhatsApp's add-pack screen when the pack has a name, a tray icon and at least 3
     * stickers; otherwise a toast says what it lacks.
     */
    private fun addToWhatsApp() {
        // The checks run in order, so only the first lack is reported: a blank name with 2
        // stickers shows only the name message.
        val lack = when {
            stickerPack.name.isBlank() -> R.string.pack_lacks_name
            !stickerPack.trayImageFile.exists() -> R.string.pack_lacks_tray
            stickerPack.stickers.size < 3 -> R.string.pack_lacks_stickers
            else -> null
        }
        if (lack != null) {
            Toast.makeText(context, lack, Toast.LENGTH_SHORT).show()
            return
        }
        // WhatsApp reads the pack through the content provider named by this authority, using the
        // identifier "1".
        val intent = Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
            .putExtra("sticker_pack_id", stickerPack.identifier)
            .putExtra("sticker_pack_authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .putExtra("sticker_pack_name", stickerPack.name)
        try {
            // ActivityNotFoundException means no installed app handles the action.
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_open_app, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a declined pack changes nothing and skips the redraw.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ADD_PACK -> binding.alreadyAddedText.visibility = View.VISIBLE
            // setTrayImage scales the image into a 96 x 96 PNG.
            PICK_TRAY -> stickerPack.setTrayImage(decode(data!!.data!!))
            PICK_STICKERS -> {
                val clip = data!!.clipData
                // Several picked images arrive in clipData; a single one may come only as data.
                val uris = if (clip == null) listOf(data.data!!) else (0 until clip.itemCount).map { clip.getItemAt(it).uri }
                // Stops at the first image that no longer fits.
                if (uris.any { !stickerPack.addSticker(decode(it)) })
                    Toast.makeText(context, R.string.pack_full, Toast.LENGTH_SHORT).show()
            }
        }
        // Redraws after each accepted result so the tray, the grid and the already-added text stay
        // current.
        showImages()
    }

    /**
     * Opens the Uri through the content resolver and closes the stream once it has been decoded.
     */
    private fun decode(uri: Uri) =
        requireContext().contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }

    companion object {
        /**
         * The request codes keep the tray pick, the sticker pick and the WhatsApp request apart in
         * onActivityResult.
         */
        private const val PICK_TRAY = 1
        private const val PICK_STICKERS = 2
        private const val ADD_PACK = 3
    }
}
