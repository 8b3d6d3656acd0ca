/*
 * Turns a state flow of lists into a Boolean flow by collecting it through SizeCheckCollector.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class SizeCheckFlow(
    private val flow: kotlinx.coroutines.flow.StateFlow<Any?>
) : Flow<Boolean> {
    /**
     * Collecting a StateFlow never completes normally, so this suspends until the caller's
     * coroutine is cancelled.
     */
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        val source = flow
        val emission = SizeCheckCollector(
            collector = collector
        )
        // Collects the wrapped upstream flow directly
        return source.collect(emission)
    }
}
