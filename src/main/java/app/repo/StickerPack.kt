/*
 * Sticker pack holding an Int icon, a name and a mutable sticker list.
 */
package app.repo

import app.stickers.Sticker

data class StickerPack(val icon: Int, val name: String, val stickers: ArrayList<Sticker>)
