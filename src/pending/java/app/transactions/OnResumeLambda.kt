package app.transactions

import Vb.G_2

class OnResumeLambda(
    val viewModel: TransactionsViewModel
) {
    suspend fun invoke(scope: G_2) {
        // Every resume emits one refresh signal, so the list reloads each time the screen returns.
        viewModel.refreshTrigger.emit(Unit)
    }
}
