/*
 * A fragment-result callback that asks the lobby host's view model to unregister once the user
 * confirms in the result bundle.
 */
package app.tournament.lobby

import android.os.Bundle
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment

class ConfirmationResultListener(private val fragment: TournamentLobbyHostFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // A missing key reads as false, so nothing is done.
        if (result.getBoolean("CONFIRMATION_BUNDLE_KEY")) {
            fragment.viewModel.doUnregister()
        }
    }
}
