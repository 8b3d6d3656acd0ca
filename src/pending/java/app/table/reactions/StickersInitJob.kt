/*
 * Turns incoming sticker events into sound events on the table view model. run chains three
 * stages. StickerFilterCollector keeps only stickers the store knows. StickerChangeCollector skips
 * events while the latest address flag is true, then maps the sender and target ids to seat
 * indexes. AddressChangeFlow derives that flag from the repository's address flow.
 */
package app.table.reactions

import app.poker.ui.Event
import app.stickers.StickerEvent
import app.table.animation.SoundEvent.LevelSoundEvent
import app.table.animation.SoundEvent.SilentSoundEvent
import app.table.animation.TableViewModel
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.support.CloseableCoroutineScope

class StickersInitJob(
        private val store: StickerStore,
        private val scope: CloseableCoroutineScope,
        private val flow: StateFlow<StickerEvent>,
        private val viewModel: TableViewModel
) {

    class StickerChangeCollector(
            private val downstream: StateFlow<Boolean>,
            private val store: StickerStore,
            private val viewModel: TableViewModel
    ): FlowCollector<StickerEvent> {
        override suspend fun emit(value: StickerEvent) {
            // True while the observed address is missing or not the table's game
            if (downstream.value) return

            // Events whose target has no index in the store are ignored.
            val targetIndex = store.indexOf(value.targetUserId)
                ?: return

            val senderIndex = store.indexOf(value.senderUserId)
            // A sender with no index produces no event. A sender who targets their own seat gets a
            // silent event for that one seat. Any other sender gets a level event from the
            // sender's seat to the target's seat.
            if (senderIndex != null) {
                if (senderIndex == targetIndex) {
                    viewModel.potSource.setValue(
                            Event(
                                    SilentSoundEvent(targetIndex, value.sticker)
                            )
                    )
                } else {
                    viewModel.potSource.setValue(
                            Event(
                                    LevelSoundEvent(senderIndex, targetIndex, value.sticker)
                            )
                    )
                }
            }
        }
    }

    class AddressChangeFlow(
            private val flow: Flow<AbstractGameAddress?>,
            private val store: StickerStore
    ): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(AddressChangeCollector(collector, store))
        }

        class AddressChangeCollector(
                private val downstream: FlowCollector<Boolean>,
                private val store: StickerStore
        ): FlowCollector<AbstractGameAddress?> {
            override suspend fun emit(value: AbstractGameAddress?) {
                // A null address, or one that differs from the view model's gameAddress, yields
                // true. Only a matching address yields false and lets stickers through.
                downstream.emit(value == null || value != store.viewModel.gameAddress)
            }
        }
    }

    suspend fun run() {

        // stateIn suspends until the address flow emits its first value and keeps it hot in scope,
        // so sticker collection starts only after an address is known.
        val changes = AddressChangeFlow(store.tableRepository.addresses, store)
        flow.collect(
                StickerFilterCollector(
                        StickerChangeCollector(changes.stateIn(scope), store, viewModel),
                        store
                )
        )
    }
}
