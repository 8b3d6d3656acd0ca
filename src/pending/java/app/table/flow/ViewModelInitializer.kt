/*
 * Supplies by kind either a TableFragment's viewModelFactory (kind 0) or, for other kinds, a
 * MultitablingTablePreviewViewModel obtained from a TablesHostFragment under key "mtvm2"; a
 * fragment of another type throws ClassCastException.
 */
package app.table.flow

import androidx.fragment.app.Fragment
import app.extensions.provideViewModel
import dashboard.ViewModelFactoryProvider
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class ViewModelInitializer(private val kind: Int, private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (fragment as TableFragment).viewModelFactory
        else -> {
            val hostFragment = fragment as TablesHostFragment
            provideViewModel(
                MultitablingTablePreviewViewModel::class,
                "mtvm2",
                hostFragment,
                ViewModelFactoryProvider(3, hostFragment),
            ) as MultitablingTablePreviewViewModel
        }
    }
}
