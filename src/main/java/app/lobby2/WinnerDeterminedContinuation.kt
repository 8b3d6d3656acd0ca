/*
 * Each run call emits one false to the wrapped collector.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class WinnerDeterminedContinuation(
    private val collector: FlowCollector<Boolean>
) {
    suspend fun run() {
        collector.emit(false)
    }
}
