package app.shareable

import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.entities.TournamentTableAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tournament.HeroParticipationState

/**
 * The table a tournament game is played at: the hero's participation names it while the hero is
 * seated (null otherwise), with the game's referrer.
 */
class TournamentGameFlow(
    private val source: Flow<Pair<HeroParticipationState?, TournamentAddress>>,
    private val address: TournamentAddress,
) : Flow<TableAddress?> {
    override suspend fun collect(collector: FlowCollector<TableAddress?>) =
        source.collect { (state, _) ->
            collector.emit(state?.tableId?.let { TournamentTableAddress(address.tournamentId, it, address.referrerId) })
        }
}
