/*
 * Passes on only the true values from the source and drops false ones, so downstream sees a stream
 * of true signals.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardsFoldedFilterFlow(
    private val source: PotSizeFlow,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CardsFoldedFilterCollector(collector) as FlowCollector<Any?>)
    }

    class CardsFoldedFilterCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Returning without emitting drops false, so downstream only ever receives true.
            if (value) downstream.emit(value)
        }
    }
}
