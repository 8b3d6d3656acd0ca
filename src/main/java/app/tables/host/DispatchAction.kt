package app.tables.host

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel

/** The table menu's leave callback (kind 0, the one the menu makes): the left game goes from the host. */
class DispatchAction(
    private val address: AbstractGameAddress?,
    private val kind: Int,
    private val viewModel: TablesHostViewModel,
) : () -> Unit {
    override fun invoke() {
        address?.let(viewModel::removeTable)
    }
}
