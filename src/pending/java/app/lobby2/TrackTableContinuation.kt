package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.lobby3.LobbyItem

internal class TrackTableContinuation(
    private val viewModel: LobbyViewModel,
    private val tableItem: LobbyItem.TableLobbyItem,
) {
    suspend fun run() {
        viewModel.analyticsTracker.trackSelectedTable(
            tableItem,
            viewModel.selectedIndexFlow.value.toInt(),
            (viewModel.tablesFlow.state.value as List<*>).size
        )
    }
}
