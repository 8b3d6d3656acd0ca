package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each seat list from source into a pair of total and occupied counts.
 */
class SeatCountPairFlow(private val source: Flow<List<app.poker.model.Seat>>) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) =
        source.collect(SeatPairCollector(collector))
}
