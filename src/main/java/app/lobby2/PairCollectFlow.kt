/*
 * Pairs every value of the source flow with the fixed first value and emits it downstream as
 * Pair(first, value).
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class PairCollectFlow(
    private val source: Flow<Any?>,
    private val first: Any?
) : Flow<Pair<Any?, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Any?, Any?>>) {
        val flow = source
        val downstream = PairEmitCollector(
            collector = collector,
            first = first
        )
        // Completes when the source completes, and each source value gives exactly one pair.
        return flow.collect(downstream)
    }
}
