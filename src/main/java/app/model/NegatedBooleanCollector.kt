package app.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * Negates the [Boolean] from the source flow.
 */
class NegatedBooleanCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Boolean> {
    /**
     * Emits the inverse of each incoming value.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(value.not())
    }
}
