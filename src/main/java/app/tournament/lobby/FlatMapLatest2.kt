/*
 * Turns a stream of nullable tournament addresses into that tournament's state stream, emitting
 * null while the address is null; each new address cancels the previous subscription.
 */
package app.tournament.lobby

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private fun Flow<TournamentAddress?>.FlatMapLatest2(
    viewModel: TournamentLobbyHostViewModel,
): Flow<*> {
    return flatMapLatest { address ->
        address?.let {
            viewModel.tournamentRepo.streamTournamentState(it)
                .map {
                    it
                }
        } ?: flowOf(null)
    }
}
