/*
 * Sends a tournament action for the lobby item through the tournament repository; a
 * JavascriptException becomes a club-suspended dialog request instead, and other exceptions
 * propagate.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.lobby3.LobbyItem
import dradaro.AddTableBottomSheetDialogDirections
import tournament.JavascriptException

class RegisterTournamentJob(private val viewModel: LobbyViewModel,
                            private val tournament: LobbyItem.TournamentLobbyItem)
    : Job<Unit>()
{
    override suspend fun run() {
        try {
            viewModel.tournamentRepository.sendTournamentAction(tournament.address,
                tournament.currentAreaId)
        } catch (ex: JavascriptException) {
            // While loadingFlow is true the dialog is reached from the add-table bottom sheet,
            // otherwise from the main fragment.
            if (viewModel.loadingFlow.value) {
                viewModel.dialogRequests.k(AddTableBottomSheetDialogDirections
                    .actionAddTableBottomSheetToClubSuspendedDialog())
            } else {
                viewModel.dialogRequests.k(MainFragmentDirections
                    .actionClubSuspendedDialog())
            }
        }
    }
}
