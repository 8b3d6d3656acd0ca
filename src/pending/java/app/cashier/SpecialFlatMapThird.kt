/*
 * Observes club statistics for the given roleState and the view model's clubId, then forwards
 * those values to the collector.
 */
package app.cashier

import androidx.lifecycle.viewModelScope
import app.clubs2.RoleState
import app.poker.ui.stateIn
import app.repo.MelvarioRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.specialFlatMapThird(
    roleState: RoleState,
    viewModel: CashierViewModel,
    melvario: MelvarioRepo
) {
    val statisticsFlow = melvario.observeClubStatistics(viewModel.clubId, roleState = roleState)
    // The statistics flow is converted through stateIn in the view model's viewModelScope before
    // emitAll forwards its values.
    val sharedStatistics = statisticsFlow.stateIn(viewModel.viewModelScope)
    val statistics = sharedStatistics
    emitAll(statistics)
}
