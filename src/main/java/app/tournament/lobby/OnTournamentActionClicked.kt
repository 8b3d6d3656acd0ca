/*
 * Handles the tournament action button by the current request state: registering asks for a table
 * first, opens late registration, or sends the action optimistically; unregistering asks for
 * confirmation.
 */
package app.tournament.lobby

import androidx.navigation.ActionOnlyNavDirections
import app.poker.ui.emitOptimistic
import app.repo.TimeBound
import app.tournament.TournamentRequest
import io.brivalia.client.R

internal suspend fun TournamentLobbyHostViewModel.onTournamentActionClicked() {
    when (tournamentState.value) {
        TournamentRequest.Register -> {
            // When tablesFlow holds false, the add-table dialog is requested and nothing is sent.
            if (tablesFlow.value.not()) {
                dialogRequests.value = ActionOnlyNavDirections(R.id.action_add_table_before_registration)
            } else if (updatedTableFlow.value is TimeBound.AfterStart) {
                // While late registration runs (the button shows its minutes), its dialog confirms it.
                dialogRequests.value = TournamentLobbyHostFragmentDirections.actionLateRegistration(
                    tournamentAddress, tournamentAddress.referrerId)
            } else {
                // The block yields the state version the server applied, or null when the call
                // fails.
                emitOptimistic(optimisticSource, false) {
                    try {
                        tournamentRepo.sendTournamentAction(
                            address = tournamentAddress,
                            type = tournamentAddress.referrerId,
                        )?.appliedToStateVersion
                    } catch (throwable: Throwable) {
                        // The error is reported and turned into null, so the optimistic block
                        // finishes instead of throwing.
                        errorHandler.onError(throwable)
                        null
                    }
                }
            }
        }

        TournamentRequest.Unregister -> {
            dialogRequests.value = ActionOnlyNavDirections(R.id.action_unregister_confirmation)
        }

        else -> {
            // Any other state makes the click do nothing.
            Unit
        }
    }
}
