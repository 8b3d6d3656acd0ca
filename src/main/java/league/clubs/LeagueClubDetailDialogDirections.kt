/*
 * Builds the navigation action from the club-in-league sheet to the stop-loss sheet, carrying the
 * club, the league and the optional stop-loss configs.
 */
package league.clubs

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs

/** The club-in-league sheet's stop-loss button: the stop-loss sheet. */
class LeagueClubDetailDialogDirections {
    internal data class ActionStopLoss(val clubId: String, val leagueId: String, val stopLossConfigs: StopLossConfigs?) : NavDirections {
        override val actionId: Int = R.id.action_leagueClubDetailDialog_to_leagueStopLossDialog

        /**
         * Each read builds a new Bundle; its keys must match the ones
         * LeagueStopLossDialogArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("clubId", clubId)
                putString("leagueId", leagueId)
                // Null configs are stored as a null parcelable.
                putParcelable("stopLossConfigs", stopLossConfigs)
            }
    }
}
