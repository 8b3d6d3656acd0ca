package app.tournament.lobby

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.entities.TournamentAddress

/**
 * The tournament lobby host's navigation that its view model asks for; the graph holds the same
 * action id.
 */
object TournamentLobbyHostFragmentDirections {
    fun actionShowSuspendedDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_show_suspended_dialog)

    /** The late-registration dialog, with the arguments `LateRegDialogArgs` reads. */
    fun actionLateRegistration(tournamentAddress: TournamentAddress, currentAreaId: String?): NavDirections = object : NavDirections {
        override val actionId = R.id.tournamentLateRegDialog
        override val arguments = bundleOf("tournamentAddress" to tournamentAddress, "currentAreaId" to currentAreaId)
    }
}
