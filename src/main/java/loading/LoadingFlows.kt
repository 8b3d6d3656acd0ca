package loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn

/** The shared loading flows of the services: a source started on demand, retried, shared in a scope. */
object LoadingFlows {
    private const val RETRY_DELAY_MS = 1000L

    /**
     * The flow [source] returns (the source may suspend, as an RPC subscription does), asked for
     * after [delayMs]; a failed source is asked for again a second later, up to [retries] times.
     * [retryPolicy] is the caller's own policy object, which this loader does not read.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadingFlow(delayMs: Long, retryPolicy: Any?, source: suspend () -> Any?, retries: Int): Flow<T> =
        flow {
            delay(delayMs)
            emitAll(source() as Flow<T>)
        }.retryWhen { _, attempt ->
            (attempt < retries).also { if (it) delay(RETRY_DELAY_MS) }
        }

    /** One upstream for all collectors while any collects; the latest value is replayed. */
    fun <T> share(flow: Flow<T>, scope: CoroutineScope): SharedFlow<T> = flow.shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
