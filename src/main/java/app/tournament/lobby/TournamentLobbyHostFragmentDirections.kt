package app.tournament.lobby

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R

/**
 * The tournament lobby host's navigation that its view model asks for; the graph holds the same
 * action id.
 */
object TournamentLobbyHostFragmentDirections {
    fun actionShowSuspendedDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_show_suspended_dialog)
}
