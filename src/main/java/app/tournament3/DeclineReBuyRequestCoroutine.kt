package app.tournament3

import app.logout.showToast
import app.methods.DeclineReBuy
import rpc.CommandFailure
import io.brivalia.client.entities.TournamentAddress

/**
 * Declines the re-buy for the current tournament; a failure message is shown as a toast.
 * This function is a suspending coroutine.
 */
suspend fun declineReBuyRequest(viewModel: RebuyDialogViewModel) {
    // Only tournament addresses carry a tournament id; for any other address the decline is
    // skipped without a call.
    val tournamentId = (viewModel.gameAddress as? TournamentAddress)?.tournamentId ?: return
    try {
        viewModel.tournamentRepo.callTournamentMethod(
            tournamentId,
            DeclineReBuy()
        )
    } catch (e: CommandFailure) {
        // A failure with no message shows nothing; other exception types still propagate.
        e.message?.let { viewModel.showToast(it) }
    }
}
