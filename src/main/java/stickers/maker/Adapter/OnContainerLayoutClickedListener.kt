/*
 * Callback that receives the StickerPack whose container layout was clicked.
 */
package stickers.maker.Adapter

import stickers.maker.Model.StickerPack

interface OnContainerLayoutClickedListener {
    fun onContainerLayoutClicked(stickerPack: StickerPack)
}
