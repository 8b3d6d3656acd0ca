package tableview

import app.poker.model.TableState
import io.brivalia.client.ui.table.TableFragment
import kotlin.coroutines.Continuation

/**
 * Collects the table's played hands (`history.entries`) while the view is started: each new hand
 * rebinds the history panel (`infoPanel`, bound to the same model) at once. It has one
 * caller; the continuation is the call's `null`.
 */
class HistoryCollector(private val fragment: TableFragment, continuation: Continuation<*>?) : suspend (List<TableState>) -> Unit {
    override suspend fun invoke(entries: List<TableState>) {
        fragment.binding.infoPanel.executePendingBindings()
    }
}
