package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.lobby3.LobbyItem

/**
 * Sends the selected tournament item to analytics, with the selection index converted to Int and
 * the current size of lobbyItems.
 */
internal class TrackTournamentContinuation(
    private val viewModel: LobbyViewModel,
    private val tournament: LobbyItem.TournamentLobbyItem,
) {
    suspend fun run() {
        viewModel.analyticsTracker.trackSelectedTournament(
            tournament,
            viewModel.selection.value.toInt(),
            (viewModel.lobbyItems.value as List<*>).size
        )
    }
}
