/*
 * Reads the join league request dialog's leagueId navigation argument from a Bundle. The key must
 * be present, but a stored null is accepted and kept as a null leagueId.
 */
package app.melvario.league

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioJoinLeagueRequestDialogArgs(
    val leagueId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelvaRioJoinLeagueRequestDialogArgs {
            bundle.classLoader = MelvaRioJoinLeagueRequestDialogArgs::class.java.classLoader
            // Presence is checked on its own because getString returns null both for a missing key
            // and for a stored null.
            if (!bundle.containsKey("leagueId")) {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
            val leagueId = bundle.getString("leagueId")
            return MelvaRioJoinLeagueRequestDialogArgs(leagueId)
        }
    }
}
