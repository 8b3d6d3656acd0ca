/*
 * Reads the delete-tournament dialog's arguments from a bundle. Both tournamentId and
 * tournamentName are required, and a missing one makes fromBundle throw IllegalArgumentException
 * naming that key.
 */
package app.lobby3

import android.os.Bundle
import androidx.navigation.NavArgs

/** The delete-tournament dialog's arguments, as `NavigationActions.DeleteTournamentRequest` writes them. */
data class DeleteTournamentRequestDialogArgs(val tournamentId: String, val tournamentName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeleteTournamentRequestDialogArgs(
            requireNotNull(bundle.getString("tournamentId")) { "Required argument \"tournamentId\" is missing" },
            requireNotNull(bundle.getString("tournamentName")) { "Required argument \"tournamentName\" is missing" },
        )
    }
}
