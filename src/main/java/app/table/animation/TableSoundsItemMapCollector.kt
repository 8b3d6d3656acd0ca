/*
 * Adapts a Winner-event collector to accept AnimatePlayerWon requests, forwarding each one as a
 * Winner event with the same winnerIndex.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.flow.FlowCollector

class TableSoundsItemMapCollector(
    private val upstream: FlowCollector<TableEvent.Winner>
) : FlowCollector<AnimationRequest.AnimatePlayerWon> {
    override suspend fun emit(value: AnimationRequest.AnimatePlayerWon) {
        upstream.emit(TableEvent.Winner(value.winnerIndex))
    }
}
