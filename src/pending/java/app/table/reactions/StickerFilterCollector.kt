/*
 * Passes a sticker event downstream only when its sticker URI matches one of the store's stickers.
 * All other events are dropped silently.
 */
package app.table.reactions

import app.stickers.StickerEvent
import kotlinx.coroutines.flow.FlowCollector

class StickerFilterCollector(
        private val downstream: FlowCollector<StickerEvent>,
        private val behaviour: StickerStore
): FlowCollector<StickerEvent> {

    override suspend fun emit(value: StickerEvent) {
        if (behaviour.stickers.any { it.stickerUri == value.sticker.stickerUri }) {
            downstream.emit(value)
        }
    }
}
