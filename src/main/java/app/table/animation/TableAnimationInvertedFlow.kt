/*
 * Wraps a MappedBetFlow so that collecting it passes on only pairs whose Boolean is false. Each
 * collect call wraps the downstream collector in a new filtering collector.
 */
package app.table.animation

import app.lobby2.MappedBetFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TableAnimationInvertedFlow(
    private val source: MappedBetFlow
) : Flow<Pair<Int, Boolean>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Int, Boolean>>
    ) {
        val map = TableAnimationInvertedFilterCollector(collector)
        source.collect(map)
    }

    private class TableAnimationInvertedFilterCollector(
        private val upstream: FlowCollector<Pair<Int, Boolean>>,
    ) : FlowCollector<Pair<Int, Boolean>> {
        override suspend fun emit(value: Pair<Int, Boolean>) {
            // For example, (3, false) is forwarded downstream, while (3, true) is dropped.
            if (!value.second) {
                upstream.emit(value)
            }
        }
    }
}
