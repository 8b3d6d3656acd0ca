package app.tables.host

import android.os.Bundle
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

/** The table-closed dialog's result ("tableId", TableClosedClickListener): the closed table leaves the host. */
class TableClosedDialogHandler(private val fragment: TablesHostFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val viewModel = fragment.hostViewModel
        bundle.getString("tableId")?.let(viewModel::findAddressByGameId)?.let(viewModel::removeTable)
    }
}
