package app.lobby2

import androidx.lifecycle.viewModelScope
import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment
import kotlinx.coroutines.launch

/* synthetic class */
class SeatActionMapper(
    // Selects which of the merged callbacks runs
    val kind: Int,
    val captured: Any
) : (Any?) -> Any? {
  /**
   * Each branch casts both the argument and the captured value to its own types, so a kind paired
   * with the wrong object throws ClassCastException.
   */
  public override operator fun invoke(it: Any?): Any? = when (kind) {
    0 -> {
      val lobbyItem: LobbyItem.TableLobbyItem = it as LobbyItem.TableLobbyItem
      val fragment = captured as LobbyFragment
      val id: String = lobbyItem.tableId
      // A null name is opened as an empty string.
      fragment.viewModel.openTableScreen(id, lobbyItem.name.orEmpty())
      val viewModel = fragment.viewModel
      // The screen is opened first, and then the follow-up work runs in the view model's scope, so
      // it ends when that view model is cleared.
      viewModel.viewModelScope.launch(block = ClearUserMessagesByIdJob(viewModel, id))
      Unit
    }
    // Kind 1 (a scrambled font request) and the else (the create-table form's big blind) do nothing.
    else -> Unit
  }
}
