/*
 * Handles a dialog's fragment result: if the confirmation flag is true and the lobby view model
 * has a tournament address, it launches LobbyUnregisterContinuation in the view model's scope.
 */
package app.lobby2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import io.brivalia.client.ui.main.LobbyFragment
import kotlinx.coroutines.launch

/**
 * Awaits confirmation from a dialog fragment.
 */
class ConfirmationListener(
    private val lobby: LobbyFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val isConfirmed = result.getBoolean("CONFIRMATION_BUNDLE_KEY")

        if (isConfirmed) {
            val viewModel = lobby.viewModel

            // A null address ends the handler without launching anything.
            val tournamentId = viewModel.tournamentGameAddress ?: return

            viewModel.viewModelScope.launch(block = LobbyUnregisterContinuation(viewModel, tournamentId))
        }
    }
}
