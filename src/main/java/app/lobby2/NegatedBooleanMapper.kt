/*
 * Wraps a collector and hands it the inverse of every flag it receives.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class NegatedBooleanMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = collector.emit(!value)
}
