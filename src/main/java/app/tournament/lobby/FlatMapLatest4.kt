/*
 * Follows the repository's late-registration clock for the latest tournament state, cancelling the
 * clock from the previous state.
 */
package app.tournament.lobby

import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

private fun Flow<GeneralTournamentState>.FlatMapLatest4(
    viewModel: TournamentLobbyHostViewModel,
): Flow<*> {
    return flatMapLatest { state ->
        viewModel.tournamentRepo.lateRegClock(state)
    }
}
