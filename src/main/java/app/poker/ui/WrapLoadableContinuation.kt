/*
 * Flow body that first emits Loading, then re-emits every value of the source flow wrapped as a
 * Result.
 */
package app.poker.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrapLoadableContinuation(
    private val source: Flow<Any?>
) {
    suspend operator fun invoke(collector: FlowCollector<LoadableResult<*>>) {
        collector.emit(LoadableResult.Loading<Any>())
        // Stops before the source is collected if the coroutine was cancelled while Loading was
        // being emitted.
        currentCoroutineContext().ensureActive()
        source.collect(LoadableWrapFlow(collector))
    }
}
