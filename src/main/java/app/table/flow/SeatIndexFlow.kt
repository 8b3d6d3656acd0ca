/*
 * Collector that forwards, for each TableState, whatever getHandCardCount returns to the wrapped
 * Int? collector.
 */
package app.table.flow

import app.poker.model.TableState
import io.brivalia.client.ui.util.getHandCardCount
import kotlinx.coroutines.flow.FlowCollector

internal class SeatIndexFlow(private val source: FlowCollector<Int?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        source.emit(value.getHandCardCount())
    }

}
