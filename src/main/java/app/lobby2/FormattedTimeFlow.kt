/*
 * Turns each number from the wrapped MappedBetFlow into a formatted time string, passing the
 * results downstream in upstream order.
 */
package app.lobby2

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormattedTimeFlow(
    private val flow: MappedBetFlow
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FormattedTimeFlowCollector(collector))
    }

    class FormattedTimeFlowCollector constructor(
        private val collector: FlowCollector<String>
    ) : FlowCollector<Number> {
        override suspend fun emit(value: Number) {
            // toLong drops any fraction before formatting, so 12.9 is formatted as 12.
            val time = TimeFormatter.format(false, value.toLong())
            collector.emit(time)
        }
    }
}
