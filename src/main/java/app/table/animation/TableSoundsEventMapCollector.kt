/*
 * Adapts a collector of CardsDroppedByPlayer events so that each AnimateCardsDropping request it
 * receives is forwarded as that event with the same dropIndex.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.flow.FlowCollector

class TableSoundsEventMapCollector(
    private val upstream: FlowCollector<TableEvent.CardsDroppedByPlayer>
) : FlowCollector<AnimationRequest.AnimateCardsDropping> {
    override suspend fun emit(value: AnimationRequest.AnimateCardsDropping) {
        upstream.emit(TableEvent.CardsDroppedByPlayer(value.dropIndex))
    }
}
