/*
 * Observes the user role for the view model's clubId, passing null as the second argument, and
 * re-emits every value.
 */
package app.cashier

import app.repo.MelvarioRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.specialFlatMapSecond(
    trigger: Unit,
    viewModel: CashierViewModel,
    melvario: MelvarioRepo
) {
    val roleFlow = melvario.observeUserRole(viewModel.clubId, null)
    emitAll(roleFlow)
}
