/*
 * Navigation arguments for the club-suspended dialog: a single required tournament-lobby flag that
 * is read from a Bundle.
 */
package app.lobby2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClubSuspendedDialogArgs(val isTournamentLobby: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubSuspendedDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ClubSuspendedDialogArgs::class.java.classLoader
            val __isTournamentLobby: Boolean
            // The key has no default value, so a missing key throws IllegalArgumentException
            // instead of silently reading false from getBoolean.
            if (bundle.containsKey("isTournamentLobby")) {
                __isTournamentLobby = bundle.getBoolean("isTournamentLobby")
            } else {
                throw IllegalArgumentException("Required argument \"isTournamentLobby\" is missing and does not have an android:defaultValue")
            }
            return ClubSuspendedDialogArgs(__isTournamentLobby)
        }
    }
}
