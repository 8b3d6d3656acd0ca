package app.tournament

import app.tournament.mtt.TournamentTableState
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.entities.TournamentTableAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The tournament's current table (the first of its tables' states), or null while it has none. */
class TournamentTableFlow(
    private val tables: Flow<List<TournamentTableState>>,
    private val address: TournamentGameAddress,
) : Flow<TournamentTableAddress?> {
    override suspend fun collect(collector: FlowCollector<TournamentTableAddress?>) {
        tables.collect { states ->
            collector.emit(states.firstOrNull()?.let { TournamentTableAddress(address.tournamentId, it.tableId, address.referrerId) })
        }
    }
}
