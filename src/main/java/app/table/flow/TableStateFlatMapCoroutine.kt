/*
 * Checks for cancellation, then collects gameStateFlow through a DealerPositionCollector built
 * from the given collector and index, suspending until that flow ends.
 */
package app.table.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class TableStateFlatMapCoroutine(private val viewModel: TableViewModel) {

    suspend fun invoke(collector: FlowCollector<Any?>, it: Int) {
        val stateFlow = viewModel.gameStateFlow
        currentCoroutineContext().ensureActive()
        val positionCollector = DealerPositionCollector(collector, it)
        stateFlow.collect(positionCollector)
    }
}
