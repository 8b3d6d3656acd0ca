/*
 * Sets the refresh trigger true, suspends for ten seconds, then sets it false again.
 */
package app.tables.host

import io.brivalia.client.ui.table.tableshost.TablesHostViewModel
import kotlinx.coroutines.delay

suspend fun showToast(hostViewModel: TablesHostViewModel) {
    hostViewModel.refreshTrigger.value = true
    delay(10000)
    hostViewModel.refreshTrigger.value = false
}
