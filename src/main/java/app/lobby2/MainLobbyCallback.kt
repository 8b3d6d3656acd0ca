package app.lobby2

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.main.BottomNavPosition
import io.brivalia.client.ui.main.MainFragment

internal class MainLobbyCallback(
    private val what: Int,
    private val target: Fragment
) : (Any?) -> Unit {
    /**
     * The what code picks the action: 0 sets the bottom navigation position on a MainFragment,
     * anything else selects a club in a ClubsListDialog.
     */
    override fun invoke(value: Any?) {
        when (what) {
            0 -> {
                // The value and target casts throw if the caller pairs the code with the wrong
                // argument or fragment type.
                val pos = value as BottomNavPosition
                val vm = (target as MainFragment).viewModel
                vm.bottomNavPosition.value = pos
            }
            // The else kind (a club picked in ClubsListDialog) is not handled here.
        }
    }
}
