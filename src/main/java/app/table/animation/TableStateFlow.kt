/*
 * Maps each TableState from the source to its hand paired with its seat list. When the state's
 * hand is null, it emits null rather than skipping that state.
 */
package app.table.animation

import app.poker.model.Hand
import app.poker.model.Seat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TableStateFlow(
    private val source: Flow<TableState>
) : Flow<Pair<Hand, List<Seat>>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Hand, List<Seat>>?>) {
        val map = TableStateMapCollector(collector)
        source.collect(map)
    }

    private class TableStateMapCollector(
        private val upstream: FlowCollector<Pair<Hand, List<Seat>>?>,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            upstream.emit(value.hand?.let { it to value.seats })
        }
    }
}
