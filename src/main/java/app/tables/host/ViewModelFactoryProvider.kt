/*
 * Chooses by symbol: 0 returns the host fragment's viewModelFactory; any other symbol invokes obj
 * as a function, discards its result and returns Unit.
 */
package app.tables.host

import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class ViewModelFactoryProvider(
    private val symbol: Int,
    private val obj: Any
) : Function0<Any?> {
    public override fun invoke(): Any? {
        return when (this.symbol) {
            0 -> (obj as TablesHostFragment).viewModelFactory
            else -> {
                (obj as Function0<*>).invoke()
                Unit
            }
        }
    }
}
