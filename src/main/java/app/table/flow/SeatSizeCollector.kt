/*
 * Emits how many players are in each state's queue, or 0 when the queue or its player list is
 * null.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class SeatSizeCollector(
    private val upstream: FlowCollector<Int>
) : FlowCollector<TableState> {

    override suspend fun emit(state: TableState) {
        val size = state.queue?.players?.size ?: 0

        upstream.emit(size)
    }
}
