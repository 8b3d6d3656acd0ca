package app.tournament.lobby

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

private fun Flow<TournamentAddress?>.FlatMapLatest3(
    viewModel: TournamentLobbyHostViewModel,
): Flow<*> {
    return flatMapLatest { address ->
        // Once any address is known, the view model's own address is observed.
        address?.let {
            // Observes the view model's address, not the emitted one, whenever the emitted address
            // is non-null.
            viewModel.tournamentRepo.observeTournamentInfo(viewModel.tournamentAddress)
        } ?: flowOf(null)
    }
}
