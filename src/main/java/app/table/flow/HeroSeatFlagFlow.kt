/*
 * Maps each upstream element to whether the element itself is present, so a Pair(null, null) still
 * emits true and only a null element emits false.
 */
package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

internal class HeroSeatFlagFlow(private val upstream: Flow<Pair<Int?, TableState?>?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HeroSeatFlagCollector(collector))
    }

    private class HeroSeatFlagCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Pair<Int?, TableState?>?> {
        override suspend fun emit(value: Pair<Int?, TableState?>?) {
            // Emits once for every upstream element, so repeated values are repeated downstream.
            downstream.emit(value != null)
        }
    }
}
