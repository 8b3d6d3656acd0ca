/*
 * Passes through the Boolean stream of the mapped stack flow but keeps only true values.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WinnerFilterFlow(
    private val source: MappedStackFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(WinnerFilterCollector(collector))
    }

    private class WinnerFilterCollector(
        private val upstream: FlowCollector<Boolean>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // False values are dropped entirely, so downstream never sees a change back to false.
            if (value) {
                upstream.emit(value)
            }
        }
    }
}
