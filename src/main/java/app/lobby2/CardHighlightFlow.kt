/*
 * Turns a flow of per-seat boolean arrays into a flow of booleans for one seat by wrapping each
 * downstream collector in HighlightCollector for the upstream collect.
 */
package app.lobby2

import android.util.SparseBooleanArray
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class CardHighlightFlow(
    private val upstream: Flow<SparseBooleanArray?>,
    private val seat: Int
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HighlightCollector(collector, seat))
    }

    class HighlightCollector(
        private val downstream: FlowCollector<Boolean>,
        private val seat: Int
    ) : FlowCollector<SparseBooleanArray?> {
        override suspend fun emit(value: SparseBooleanArray?) {
            // A null array or a seat with no entry both yield false, so downstream always gets a
            // non-null Boolean.
            downstream.emit(value?.get(seat, false) ?: false)
        }
    }
}
