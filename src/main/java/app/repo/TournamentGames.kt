package app.repo

import app.poker.model.TableState
import app.shareable.ShareableTournamentService
import app.shareable.TableStateCache
import app.shareable.TournamentGameFlow
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * The tournament games' streams that the table's tournament model reads (`TournamentRepo.gameRepository`): the
 * hero's participation per game (`gameStates`, the tournament's `heroParticipation`) and the state of the
 * table the hero plays at (`tableStates.observeTableState`, as `TableRepo.observeGameState` follows it).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TournamentGames(tournamentsApi: ShareableTournamentService, private val tables: TableStateCache) {
    val gameStates = tournamentsApi.heroParticipation

    val tableStates get() = this

    fun observeTableState(address: TournamentGameAddress): Flow<TableState> =
        TournamentGameFlow(gameStates.observe(address), address).filterNotNull()
            .transformLatest { table -> emitAll(tables.getTableState(table.tableId, table.referrerId)) }
}
