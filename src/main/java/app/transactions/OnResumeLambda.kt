/*
 * Each call emits one Unit into the view model's refreshTrigger.
 */
package app.transactions

import kotlinx.coroutines.CoroutineScope

class OnResumeLambda(
    val viewModel: TransactionsViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshTrigger.emit(Unit)
    }
}
