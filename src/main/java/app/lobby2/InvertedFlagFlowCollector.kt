/*
 * Passes each Boolean downstream negated, so true becomes false and false becomes true.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

class InvertedFlagFlowCollector constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(!value)
    }
}
