package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(
    val source: Flow<TableState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream state maps to exactly one Boolean, with no deduplication, so repeated
        // states emit repeated values.
        source.collect(BooleanFlowCollector(collector))
    }
    
    /**
     * Collector that emits whether each table state has a hand.
     */
    class BooleanFlowCollector(
        val downstream: FlowCollector<Boolean>
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // True if the hand is present
            val hasHand = value.hand != null
            downstream.emit(hasHand)
        }
    }
}
