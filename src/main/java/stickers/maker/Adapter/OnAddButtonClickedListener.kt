/*
 * Callback that receives the StickerPack whose add button was clicked.
 */
package stickers.maker.Adapter

import stickers.maker.Model.StickerPack

interface OnAddButtonClickedListener {
    fun onAddButtonClicked(stickerPack: StickerPack)
}
