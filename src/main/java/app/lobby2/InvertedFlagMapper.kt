/*
 * Forwards the opposite of each received flag, so true reaches the collector as false.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class InvertedFlagMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = collector.emit(!value)
}
