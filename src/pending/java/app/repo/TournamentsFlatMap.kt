package app.repo

import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class TournamentsFlatMap(private val lobby: LobbyRepo) {

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    operator fun invoke(tournaments: List<TournamentListItem>): Flow<List<TournamentInfo>> {
        val service = lobby.tournamentService
        // An empty list returns at once because combine over no flows would never emit.
        if (tournaments.isEmpty()) return flowOf(emptyList())
        else {
            val flows = tournaments.map { tournament ->
                val addr = TournamentGameAddress(tournament.tournamentId, tournament.referrerId)
                val command = service.commands
                    .observe(addr)
                    .filterNotNull()
                val tsAndStateUpdaters = service.tables
                    .observe(addr)
                    .filterNotNull()

                // hero participation is only tracked for tournaments that are not finished
                val tournamentHero = if (tournament.status !is Finished) {
                    service.heroParticipation.observe(addr)
                        .mapLatest { it.firstActiveTables() }
                        .debounce(300L)
                } else flowOf(null)
                tournament.toFlow(command, tournamentHero, tsAndStateUpdaters, lobby)
                    .transformLatest { emit(it) }
            }
            // Emits only once every tournament flow has produced a value, keeping the input order.
            return combine(flows) { it.toList() }
        }
    }
}
