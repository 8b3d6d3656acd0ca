package tableview

import app.poker.model.TableState
import io.brivalia.client.ui.table.TableFragment
import kotlin.coroutines.Continuation

/**
 * Collects each update of the table's state (`tableUpdates`) while the fragment is started: the
 * screen's bindings take it at once rather than on the next frame. It has one caller;
 * the continuation is the call's `null`. Its
 * owner is the view lifecycle, so a state comes while a view stands.
 */
class TableUpdateCollector(private val fragment: TableFragment, continuation: Continuation<*>?) : suspend (TableState) -> Unit {
    override suspend fun invoke(state: TableState) {
        if (fragment.view != null) fragment.binding.executePendingBindings()
    }
}
