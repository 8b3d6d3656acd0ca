package app.repo

import app.lobby.MultiTableTournament
import app.tournament.TournamentElement
import app.tournament.TournamentRequest
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class TournamentsFlatMap(private val lobby: LobbyRepo) {

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    operator fun invoke(tournaments: List<MultiTableTournament>): Flow<List<TournamentElement>> {
        val service = lobby.tournamentService
        // An empty list returns at once because combine over no flows would never emit.
        if (tournaments.isEmpty()) return flowOf(emptyList())
        else {
            val flows = tournaments.map { tournament ->
                val addr = TournamentGameAddress(tournament.tournamentId, null)
                val command = service.commands
                    .observe(addr)
                    .filterNotNull()
                // The lobby element has no field for the hero's tables or the tournament's tables
                // (TournamentElement), so their flows are not observed here.
                tournament.toFlow(command, lobby)
                    .transformLatest { emit(it) }
            }
            // Emits only once every tournament flow has produced a value, keeping the input order.
            return combine(flows) { it.toList() }
        }
    }
}

/**
 * One tournament's lobby element: the first register or unregister request the server offers the hero
 * (FirstActiveTournamentContinuation), the lifecycle and the general state, built by buildTournamentItem.
 */
@Suppress("UNCHECKED_CAST")
private fun MultiTableTournament.toFlow(commands: Flow<List<TournamentRequest>>, lobby: LobbyRepo): Flow<TournamentElement> {
    val address = TournamentGameAddress(tournamentId, null)
    val request = commands.map(FirstActiveTournamentContinuation(2, null) as suspend (List<TournamentRequest>) -> TournamentRequest?)
    return combine(request, lobby.tournamentService.lifecycleState.observe(address), lobby.tournamentService.generalState.observe(address)) { cmd, lifecycle, general ->
        buildTournamentItem(cmd, lifecycle, general, lobby, this)
    }
}
