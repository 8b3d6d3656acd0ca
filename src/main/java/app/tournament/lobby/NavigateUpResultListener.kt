/*
 * A fragment-result callback that sends the lobby host's view model back when the bundle's flag is
 * true; a missing flag reads as false.
 */
package app.tournament.lobby

import android.os.Bundle
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment

class NavigateUpResultListener(private val fragment: TournamentLobbyHostFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getBoolean("navigate_up_result_bundle")) {
            fragment.viewModel.navigateBack()
        }
    }
}
