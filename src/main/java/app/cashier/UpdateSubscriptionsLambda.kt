/*
 * Asks CashierViewModel to reload by emitting Unit on refreshTrigger.
 */
package app.cashier

class UpdateSubscriptionsLambda(private val viewModel: CashierViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshTrigger.emit(Unit)
    }
}
