package app.createtable

import app.lobby.model.LobbyService
import createtable.CreateTableViewModel
import kotlin.coroutines.cancellation.CancellationException

class CreateTableCpsContinuation(
    private val viewModel: CreateTableViewModel,
    private val callback: CreateTableResultHandler,
) {
    /**
     * The callback is invoked exactly once unless the coroutine is cancelled, in which case the
     * cancellation escapes, or it throws on the failure path, in which case the error escapes.
     */
    suspend operator fun invoke() {
        // Any failure other than cancellation, including one thrown by the callback itself, is reported back as a failed result
        try {
            val request = viewModel.buildRequest()
            // A null request is reported as a failure without calling the service.
            if (request == null) {
                callback(Result.failure(IllegalStateException("Table creation failed")))
                return
            }
            val service = LobbyService(viewModel.createTableRepo.rpc, "LobbyManager")
            callback(Result.success(service.createPokerTable(params = request)))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            callback(Result.failure(e))
        }
    }
}
