/*
 * Handles a lobby item click: records the item's id as selected, then routes tournaments and
 * tables to their view model handlers, throwing NoWhenBranchMatchedException for any other item
 * kind.
 */
package app.lobby2

import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LobbyItemClickHandler(
    private val fragment: LobbyFragment
): (LobbyItem, Int?) -> Unit {
    override fun invoke(
        item: LobbyItem,
        index: Int?
    ) {
        val vm = fragment.viewModel
        vm.selectedItemId.value = item.itemId
        when (item) {
            is LobbyItem.TournamentLobbyItem -> vm.onTournamentClicked(item)
            is LobbyItem.TableLobbyItem -> {
                // Table clicks run in the view model's scope, passing the possibly null index
                // through.
                vm.viewModelScope.launch {
                    vm.onTableClicked(item, index)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
