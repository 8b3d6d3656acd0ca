/*
 * Returns the host fragment's viewModelFactory, read at the moment of each invocation.
 */
package app.tables.host

import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class ViewModelFactoryAccessor(
    private val fragment: TablesHostFragment
) : Function0<Any?> {
    public override fun invoke(): Any? {
        return fragment.viewModelFactory
    }
}
