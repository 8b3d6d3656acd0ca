/*
 * Reports for each table state whether a hero seat index is set, and emits false when
 * heroSeatIndex is null.
 */
package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

internal class TournamentSeatedFlow(private val upstream: Flow<TableState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TournamentSeatedCollector(collector))
    }

    private class TournamentSeatedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            // Index 0 counts as seated, because only null maps to false.
            downstream.emit(value.heroSeatIndex != null)
        }
    }
}
