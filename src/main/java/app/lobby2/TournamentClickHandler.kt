package app.lobby2

import androidx.lifecycle.viewModelScope
import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment
import kotlinx.coroutines.launch

/**
 * The lobby list's table-row button (`LobbyAdapter.onTableAction`): opens the table as a row
 * click on the carousel does (`LobbyTableClickContinuation`), with no seat chosen.
 */
class TournamentClickHandler(private val kind: Int, private val fragment: LobbyFragment) : (LobbyItem.TableLobbyItem) -> Unit {
    override fun invoke(item: LobbyItem.TableLobbyItem) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { LobbyTableClickContinuation(viewModel, item, null).run() }
    }
}
