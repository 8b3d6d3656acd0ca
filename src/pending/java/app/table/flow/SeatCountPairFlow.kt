package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each seat list from source.A into a pair of total and occupied counts.
 */
class SeatCountPairFlow(private val source: kotlinx.coroutines.flow.h0_2) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) =
        source.A.collect(SeatPairCollector(collector))
}
