package app.table.animation

import app.stickers.Sticker

/** A sticker to play at one seat (read by `app.table.flow.StickerAnimationHandler`). */
class StickerAnimationRequest(val index: Int, val sticker: Sticker)
