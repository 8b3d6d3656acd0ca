package app.tables.host

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import app.repo.PeriodFilter

class PreviewViewModelProviderFirst(
    private val symbol: Int,
    private val obj: Fragment
) : Function0<Any?> {
    public override fun invoke(): Any? {
        return when (this.symbol) {
            // Symbol 0 builds the preview view model from provider slot 0; any other symbol makes
            // obj a MelvaRioAgentsFragment and sets its period filter to overall.
            0 -> {
                (obj as TablesHostFragment).multitablingVmFactoryProvider.get(0).create(MultitablingTablePreviewViewModel::class.java)
            }
            else -> {
                (obj as MelvaRioAgentsFragment).getViewModel().period.value = PeriodFilter.Overall
                Unit
            }
        }
    }
}
