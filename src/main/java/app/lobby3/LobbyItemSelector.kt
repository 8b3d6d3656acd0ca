/*
 * Stores table items in the view model's tableState, which the lobby click listeners later read;
 * other items and the listener argument are ignored.
 */
package app.lobby3

import app.lobby2.LobbyItemClickHandler

class LobbyItemSelector(
    private val viewModel: ListItemTableViewModel
) : (LobbyItem, LobbyItemClickHandler) -> Unit {

    override fun invoke(
        item: LobbyItem,
        listener: LobbyItemClickHandler
    ) {
        if (item is LobbyItem.TableLobbyItem) {
            viewModel.tableState.value = item
        }
    }
}
