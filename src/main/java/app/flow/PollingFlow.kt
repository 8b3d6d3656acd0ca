package app.flow

import app.util2.reconnectingFlow
import kotlinx.coroutines.flow.Flow

/**
 * The repositories' name for [reconnectingFlow] (same arguments: the backoff, a context that is
 * only logged, the subscription block), typed by what the block's flow emits.
 */
@Suppress("UNCHECKED_CAST")
fun <T> pollingFlow(backoffMillis: Long = 3000, subscriptionContext: Any? = null, block: suspend () -> Flow<T>): Flow<T> =
    reconnectingFlow(backoffMillis, subscriptionContext, block) as Flow<T>
