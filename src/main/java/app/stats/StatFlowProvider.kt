/*
 * Builds a ProviderViewModelFactory for ClubDetailsViewModel whose provider is a StatLoadAction
 * holding this provider, the stat key and the stat type.
 */
package app.stats

import app.clubdetails.ClubDetailsViewModel
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.widget.compose.StatType

class StatFlowProvider(val factory: StatFlowFactory) {
    fun createStatFlow(
        statFlowKey: String?,
        statType: StatType
    ): ProviderViewModelFactory<ClubDetailsViewModel> {
        return ProviderViewModelFactory<ClubDetailsViewModel>(
            StatLoadAction(
                this,
                statFlowKey,
                statType
            )
        )
    }

    /**
     * A fun interface, so a lambda can serve as factory; the club id, the type and the result may
     * all be null.
     */
    fun interface StatFlowFactory {
        fun create(clubId: String?, dataType: StatType?): ClubDetailsViewModel?
    }
}
