/*
 * Builds the createObraLor flow for the view model's clubId and forwards all its values; the Unit
 * trigger is unused.
 */
package app.cashier

import app.repo.ClubRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.specialFlatMapFirst(
    trigger: Unit,
    viewModel: CashierViewModel,
    clubRepo: ClubRepo
) {
    val balanceFlow = clubRepo.createObraLor(viewModel.clubId)
    emitAll(balanceFlow)
}
