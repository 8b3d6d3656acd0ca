package app.lobby2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.brivalia.client.ui.main.LobbyFragment

/**
 * Listener for handling the result when the table dialog is closed.
 *
 * @property lobby The lobby fragment whose view model receives the result.
 */
class TableDialogClosedListener(
    private val lobby: LobbyFragment
) : FragmentResultListener {

    /**
     * Callback that executes when the result is received from the dialog.
     *
     * Reads the flag telling whether the table dialog was closed and stores it
     * in the lobby view model's ready flow.
     *
     * @param requestKey The key used to identify the dialog's bundle.
     * @param bundle The data returned from the dialog, containing the closure status.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key reads as false.
        val isTableDialogClosed = bundle.getBoolean("IS_TABLE_DIALOG_CLOSED")

        val lobbyViewModel = lobby.viewModel
        val invokeOperation = isTableDialogClosed
        
        // The flag is always written, so a false result also clears the ready flow.
        lobbyViewModel.readyFlow.value = invokeOperation
    }
}
