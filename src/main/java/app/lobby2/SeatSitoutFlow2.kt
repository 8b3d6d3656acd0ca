/*
 * Maps each table state to whether a straddle amount is set, true for any non-null amount whatever
 * its value, with one Boolean emitted per upstream state.
 */
package app.lobby2

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeatSitoutFlow2(
    private val source: Flow<TableState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SeatSitoutFlowCollector(collector))
    }

    private class SeatSitoutFlowCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            collector.emit(value.straddleAmount != null)
        }
    }
}
