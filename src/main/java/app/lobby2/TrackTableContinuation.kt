package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.lobby3.LobbyItem

/**
 * Reports the chosen table item to analytics, with the current selection as an Int and the count
 * of lobby items.
 */
internal class TrackTableContinuation(
    private val viewModel: LobbyViewModel,
    private val tableItem: LobbyItem.TableLobbyItem,
) {
    suspend fun run() {
        viewModel.analyticsTracker.trackSelectedTable(
            tableItem,
            viewModel.selection.value.toInt(),
            (viewModel.lobbyItems.value as List<*>).size
        )
    }
}
