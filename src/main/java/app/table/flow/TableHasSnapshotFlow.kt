package app.table.flow

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState
import app.poker.model.TournamentId

/**
 * Emits true only when the table's game is a tournament's (its owner a TournamentId); a table with no
 * tournament emits false.
 */
internal class TableHasSnapshotFlow(private val downstream: FlowCollector<Boolean>): FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        downstream.emit(value.game.entityId is TournamentId)
    }
}
