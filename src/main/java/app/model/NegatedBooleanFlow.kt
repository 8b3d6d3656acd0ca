package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Negates the [Boolean] from the source flow.
 */
class NegatedBooleanFlow(val source: Flow<Boolean>): Flow<Boolean> {
    /**
     * Every value from source is emitted inverted, one for one.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NegatedBooleanCollector(collector))
    }
}
