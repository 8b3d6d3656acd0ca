package app.lobby2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.brivalia.client.ui.main.LobbyFragment

/**
 * Listener that handles the result of the shop dialog for the [LobbyFragment].
 */
class ShopClosedListener(
    private val lobby: LobbyFragment
) : FragmentResultListener {
    /**
     * Invoked when a fragment dispatches a result.
     * If the shop was closed, the lobby view model's ready flow is set to true.
     *
     * @param requestKey The key used to identify the dialog.
     * @param bundle The [Bundle] containing data returned from the dialog, specifically the closure status.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, and then the ready flow is left untouched.
        val isShopClosed = bundle.getBoolean("SHOP_CLOSED_DIALOG")
        // Unlike the table dialog listener, only a closed shop sets ready; it never resets it to
        // false.
        if (isShopClosed) {
            val lobbyViewModel = lobby.viewModel
            val invokeOperation = true
            
            lobbyViewModel.readyFlow.value = invokeOperation
        }
    }
}
