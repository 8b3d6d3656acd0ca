/*
 * Holds the two string arguments for the tournament-cancelled dialog and rebuilds them from a
 * navigation Bundle. fromBundle reads message and then tournamentName. It throws
 * IllegalArgumentException for either one if its key is absent or maps to null, so a successful
 * return always carries two non-null strings.
 */
package app.tournament.latereg

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TournamentCancelledDialogArgs(
    public val message: String,
    public val tournamentName: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TournamentCancelledDialogArgs {
            // The class loader is set before any key is read so that parceled values in the bundle
            // resolve against the app's classes.
            bundle.classLoader = TournamentCancelledDialogArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                // containsKey separates a missing key from one stored as null, so each case raises
                // its own message.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __tournamentName : String?
            if (bundle.containsKey("tournamentName")) {
                __tournamentName = bundle.getString("tournamentName")
                if (__tournamentName == null) {
                    throw IllegalArgumentException("Argument \"tournamentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournamentName\" is missing and does not have an android:defaultValue")
            }
            return TournamentCancelledDialogArgs(__message, __tournamentName)
        }
    }
}
