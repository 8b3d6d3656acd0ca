/*
 * Builds a ProviderViewModelFactory for the host fragment from its factory provider, slot 0 and
 * the initial table in its navigation arguments.
 */
package app.tables.host

import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import providers.FactoryProviderSource
import app.viewmodel.ProviderViewModelFactory

class ViewModelFactoryCreator(
    private val fragment: TablesHostFragment
) : Function0<Any> {
    public override fun invoke(): Any {
        val factory = fragment.factoryProvider
        // The cast throws ClassCastException if navArgs holds any other type.
        val value = fragment.navArgs.value as TablesHostFragmentArgs
        return ProviderViewModelFactory(FactoryProviderSource(factory, 0, value.initialTable))
    }
}
