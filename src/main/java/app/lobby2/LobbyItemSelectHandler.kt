/*
 * Opens a tournament item as a named table, then launches ClearUserMessagesByIdJob in the view
 * model's scope with that same id.
 */
package app.lobby2

import androidx.lifecycle.viewModelScope
import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment
import kotlinx.coroutines.launch

class LobbyItemSelectHandler(
  private val fragment: LobbyFragment
): Function1<LobbyItem.TournamentLobbyItem, Unit> {
  override operator fun invoke(tournamentLobbyItem: LobbyItem.TournamentLobbyItem) {
    fragment.viewModel.openTableNamed(tournamentLobbyItem.tournamentId, tournamentLobbyItem.name)
    val viewModel = fragment.viewModel
    // The tournament id is passed on as the table id.
    val tableId = tournamentLobbyItem.tournamentId
    viewModel.viewModelScope.launch(block = ClearUserMessagesByIdJob(viewModel, tableId))
  }
}
