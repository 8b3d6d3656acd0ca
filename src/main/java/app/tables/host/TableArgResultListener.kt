/*
 * Handles a fragment result carrying a TableAddress under TABLE_ARG by marking the host view model
 * initialized and publishing the address, paired with true, as a new selected-table event.
 */
package app.tables.host

import android.os.Bundle
import app.poker.ui.Event
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class TableArgResultListener(
    private val fragment: TablesHostFragment
) : Function2<String, Bundle, Unit> {
    public override fun invoke(requestKey: String, bundle: Bundle) {
        val address = bundle.getParcelable<TableAddress>("TABLE_ARG")
        // A bundle without that parcelable changes nothing.
        address?.let { tableAddress ->
            val vm = fragment.hostViewModel
            vm.initialized = true
            vm.selectedTableState.value = Event(Pair(tableAddress, true))
        }
    }
}
