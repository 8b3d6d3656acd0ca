package callbacks

import androidx.navigation.fragment.findNavController
import app.nav.actions.NavigationActions
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.helper.TableMessage

/**
 * Shows a modal table notice (`tableEvents.tableNotice`: a table closed by time or completed by
 * its admin) in the closed-table dialog, as the tables host does for the tables it holds.
 * Its caller is `TableFragment`, kind 2.
 */
class TableNoticeCallback(private val kind: Int, private val fragment: TableFragment) : (TableMessage) -> Unit {
    override fun invoke(notice: TableMessage) {
        fragment.findNavController().navigate(
            NavigationActions.TableClosedAction(notice.text, fragment.viewModel.gameAddress.primaryId),
        )
    }
}
