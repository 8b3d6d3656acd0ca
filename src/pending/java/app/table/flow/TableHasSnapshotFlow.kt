package app.table.flow

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

/**
 * Emits true only when the table's game has a tournament with a non-null snapshot; a table with no
 * tournament emits false.
 */
internal class TableHasSnapshotFlow(private val downstream: FlowCollector<Boolean>): FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit(value.game.tournament?.snapshot != null)
    }
}
