package app.lobby2

import androidx.fragment.app.Fragment
import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment

/**
 * Dispatches on kind: 0 treats the argument as a table lobby item and asks to delete it, any other
 * value treats it as a toast message. The returned value is always Unit.
 */
class LobbyItemToastHandler(
    private val kind: Int,
    private val fragment: Fragment,
): Function1<Any?, Any> {
    override operator fun invoke(p: Any?): Any {
        when (this.kind) {
            0 -> {
                val item = p as LobbyItem.TableLobbyItem
                (this.fragment as LobbyFragment).viewModel.openTableScreen(item.tableId, item.name ?: "")
                return Unit
            }
            // The else (the table screen's toast) waits for TableFragment (README, part lobby).
        }
        return Unit
    }
}
