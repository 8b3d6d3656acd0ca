/*
 * Holds the required leagueId navigation argument and reads it back from a Bundle.
 */
package league.clubs

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeagueClubsDialogArgs(
    val leagueId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeagueClubsDialogArgs {
            bundle.classLoader = LeagueClubsDialogArgs::class.java.classLoader
            val __leagueId : String?
            if (bundle.containsKey("leagueId")) {
                __leagueId = bundle.getString("leagueId")
                if (__leagueId == null) {
                    throw IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
            return LeagueClubsDialogArgs(__leagueId)
        }
    }
}
