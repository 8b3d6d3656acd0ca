package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.lobby3.LobbyItem

internal class TrackTournamentContinuation(
    private val viewModel: LobbyViewModel,
    private val tournament: LobbyItem.TournamentLobbyItem,
) {
    suspend fun run() {
        viewModel.analyticsTracker.trackSelectedTournament(
            tournament,
            viewModel.selectedIndexFlow.value.toInt(),
            (viewModel.tablesFlow.state.value as List<*>).size
        )
    }
}
