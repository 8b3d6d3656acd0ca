package app.table.animation

import app.stickers.Sticker

/** A sticker to play at one seat (written from its reader, `app.table.flow.StickerAnimationHandler`). */
class StickerAnimationRequest(val index: Int, val sticker: Sticker)
