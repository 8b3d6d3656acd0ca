/*
 * Turns the stop-loss sheet's navigation Bundle back into its arguments.
 */
package league.clubs

import android.os.Bundle
import androidx.navigation.NavArgs
import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs

/** The stop-loss sheet's arguments, as LeagueClubDetailDialogDirections.ActionStopLoss puts them. */
internal data class LeagueStopLossDialogArgs(val clubId: String, val leagueId: String, val stopLossConfigs: StopLossConfigs?) : NavArgs {
    companion object {
        /**
         * clubId and leagueId must be present, or the !! throws NullPointerException; an absent
         * stopLossConfigs is read as null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LeagueStopLossDialogArgs(bundle.getString("clubId")!!, bundle.getString("leagueId")!!,
            @Suppress("DEPRECATION") bundle.getParcelable("stopLossConfigs"))
    }
}
