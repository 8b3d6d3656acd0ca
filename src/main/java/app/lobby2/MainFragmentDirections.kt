/*
 * Builds navigation directions out of the main fragment: each nested class pairs a fixed action id
 * with a Bundle of its arguments, built afresh on every read. The two data classes get equality
 * from their constructor values; the argument-free dialog action compares by type alone. The
 * companion only forwards to a deeplink message action.
 */
package app.lobby2

import android.os.Bundle
import androidx.navigation.NavDirections
import app.nav.actions.NavigationActions
import io.brivalia.client.R

class MainFragmentDirections {
    data class HostFragmentAction(val isLoggedIn: Boolean = false, val isGoogleAuth: Boolean = false) : NavDirections{
        override val actionId: Int
            get() = R.id.action_mainFragment_to_hostFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isLoggedIn", this.isLoggedIn)
                result.putBoolean("isGoogleAuth", this.isGoogleAuth)
                return result
            }

        override fun toString(): String =
            "ActionMainFragmentToHostFragment(isLoggedIn=$isLoggedIn, isGoogleAuth=$isGoogleAuth)"
    }

    data class AddNewTableAction(val clubId: String, val leagueId: String?) : NavDirections{
        override val actionId: Int
            get() = R.id.action_mainFragment_to_addNewTable
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("clubId", this.clubId)
                // leagueId may be null; it is then stored in the Bundle as a null string.
                result.putString("leagueId", this.leagueId)
                return result
            }

        override fun toString(): String =
            "ActionMainFragmentToAddNewTable(clubId=$clubId, leagueId=$leagueId)"
    }

    class ClubSuspendedDialogAction() : NavDirections{
        override val actionId: Int
            get() = R.id.action_mainFragment_to_clubSuspendedDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // isTournamentLobby is always false for this action, with no way to set it.
                result.putBoolean("isTournamentLobby", false)
                return result
            }

        /**
         * With no state, any two instances are equal, which matches the constant hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ClubSuspendedDialogAction
        }

        // hash of the constant isTournamentLobby = false
        override fun hashCode(): Int = 1237

        override fun toString(): String =
            "ActionMainFragmentToClubSuspendedDialog(isTournamentLobby=false)"
    }

    companion object {
        fun createMessageDialog(
            title: String,
            message: String,
            isAuthError: Boolean
        ): NavigationActions.DeeplinkRequestAction {
            // Title, message and auth flag are passed through unchanged and in the same order.
            return NavigationActions.DeeplinkRequestAction(title, message, isAuthError)
        }
    }
}
