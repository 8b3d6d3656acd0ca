package app.tournament3

import app.logout.showToast
import app.methods.ReBuy
import rpc.CommandFailure
import io.brivalia.client.entities.TournamentAddress

/**
 * Confirms the re-buy for the current tournament; a failure message is shown as a toast.
 * This function is a suspending coroutine.
 */
suspend fun onClickReBuy(viewModel: RebuyDialogViewModel) {
    // Non-tournament addresses return early, so no re-buy is sent for them.
    val tournamentId = (viewModel.gameAddress as? TournamentAddress)?.tournamentId ?: return
    try {
        viewModel.tournamentRepo.callTournamentMethod(
            tournamentId,
            ReBuy()
        )
    } catch (e: CommandFailure) {
        // Only CommandFailure is caught; a failure without a message is dropped silently.
        e.message?.let { viewModel.showToast(it) }
    }
}
