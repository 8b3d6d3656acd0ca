/*
 * Maps each nullable table state through extractSeatState and forwards the result, one emission
 * for each upstream value.
 */
package app.table.flow

import io.brivalia.client.ui.util.extractSeatState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent

internal class HeroSeatModelFlow(private val upstream: Flow<TableState?>) : Flow<TurnTimerEvent?> {
    override suspend fun collect(collector: FlowCollector<TurnTimerEvent?>) {
        upstream.collect(HeroSeatModelCollector(collector))
    }

    private class HeroSeatModelCollector(private val downstream: FlowCollector<TurnTimerEvent?>) : FlowCollector<TableState?> {
        override suspend fun emit(value: TableState?) {
            // A null state skips the call and is passed on as null rather than dropped.
            downstream.emit(value?.extractSeatState())
        }
    }
}
