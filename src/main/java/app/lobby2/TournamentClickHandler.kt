package app.lobby2

import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment

/**
 * The lobby list's tournament-row tap (`LobbyAdapter.onTournamentSelected`): opens the tournament's
 * lobby, as a tap on its carousel page does (`LobbyItemClickHandler`).
 */
class TournamentClickHandler(private val kind: Int, private val fragment: LobbyFragment) : (LobbyItem.TournamentLobbyItem) -> Unit {
    override fun invoke(item: LobbyItem.TournamentLobbyItem) {
        fragment.viewModel.selectedItemId.value = item.itemId
        fragment.viewModel.onTournamentClicked(item)
    }
}
