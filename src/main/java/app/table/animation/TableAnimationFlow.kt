/*
 * Wraps a MappedBetFlow so that collecting it passes on only pairs whose Boolean is true. Each
 * collect call wraps the downstream collector in a new filtering collector.
 */
package app.table.animation

import app.lobby2.MappedBetFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TableAnimationFlow(
    private val source: MappedBetFlow
) : Flow<Pair<Int, Boolean>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Int, Boolean>>
    ) {
        val map = TableAnimationFilterCollector(collector)

        source.collect(map)
    }

    private class TableAnimationFilterCollector(
        private val upstream: FlowCollector<Pair<Int, Boolean>>,
    ) : FlowCollector<Pair<Int, Boolean>> {
        override suspend fun emit(value: Pair<Int, Boolean>) {
            // Pairs with false are dropped without any signal, so the downstream never learns of
            // them.
            if (value.second) {
                upstream.emit(value)
            }
        }
    }
}
