/*
 * When kind is 0, handles a lobby item tap. A tournament item opens directly through the lobby
 * view model. A table item launches LobbyTableClickContinuation instead. Every kind returns Unit,
 * and other kinds do nothing.
 */
package app.lobby2

import androidx.lifecycle.viewModelScope
import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch

class LobbyItemOrCountHandler(
  private val kind: Int,
  private val fragment: Fragment
): Function1<Any?, Any> {

  override operator fun invoke(p: Any?): Any {
    when (this.kind) {
      0 -> {
        val lobbyItem = p as LobbyItem
        val viewModel = (fragment as LobbyFragment).viewModel
        when (lobbyItem) {
          is LobbyItem.TournamentLobbyItem -> viewModel.openTournament(lobbyItem)
          is LobbyItem.TableLobbyItem -> {
            // Because it runs in viewModelScope, the table job is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch(block = LobbyTableClickContinuation(viewModel, lobbyItem, null))
          }
        }
        return Unit
      }
      // The else (the tournament form's count field) is not handled here: CreateTournamentDialog does it in place.
    }
    return Unit
  }
}
