/*
 * Reads the club-in-league sheet's three string arguments from a navigation Bundle.
 */
package league.clubs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The club-in-league sheet's arguments, as NavigationActions.LeagueClubDetailAction puts them. */
data class LeagueClubDetailDialogArgs(val clubId: String, val leagueId: String, val clubName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeagueClubDetailDialogArgs {
            // A missing or null key throws IllegalArgumentException that names the key; for
            // example, with no "leagueId" the message is: Required argument "leagueId" is missing.
            fun required(key: String) = requireNotNull(bundle.getString(key)) { "Required argument \"$key\" is missing" }
            return LeagueClubDetailDialogArgs(required("clubId"), required("leagueId"), required("clubName"))
        }
    }
}
