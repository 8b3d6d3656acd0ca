/*
 * Supplies two unrelated callbacks that return Any. One moves a dashboard's parent pager to its
 * cashier page and returns Unit. The other fetches a MultitablingTablePreviewViewModel for a
 * tables host fragment under the key "mtvm0".
 */
package dashboard

import app.melvario.ui.MelvaRioPage
import extensions.getKeyedViewModel
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import app.tables.host.PreviewViewModelProviderFirst

fun interface TablePreviewViewModelSupplier {
    operator fun invoke(): Any

    companion object {
        /**
         * Does nothing when the parent is not a MelvaRioFragment or no CashierPage exists. The
         * pager jumps without smooth scrolling.
         */
        fun fromDashboardFragment(dashboardFragment: DashboardFragment): TablePreviewViewModelSupplier {
            return TablePreviewViewModelSupplier {
                (dashboardFragment.parentFragment as? MelvaRioFragment)?.let { parentFragment ->
                    parentFragment.viewModel.uiStateFlow.value.pages.indexOfFirst {
                        it.page is MelvaRioPage.CashierPage
                    }.takeIf { it != -1 }?.let { index ->
                        parentFragment.binding.pager.setCurrentItem(index, false)
                    }
                }
                Unit
            }
        }

        fun fromTablesHostFragment(tablesHostFragment: TablesHostFragment): TablePreviewViewModelSupplier {
            return TablePreviewViewModelSupplier {
                // The key "mtvm0" and the provider index 0 are fixed, so every call for the same
                // fragment asks for the same keyed entry.
                getKeyedViewModel(
                    MultitablingTablePreviewViewModel::class,
                    "mtvm0",
                    tablesHostFragment,
                    PreviewViewModelProviderFirst(0, tablesHostFragment)
                )
            }
        }
    }
}
