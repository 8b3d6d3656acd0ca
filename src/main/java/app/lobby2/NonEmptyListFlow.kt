/*
 * Derives a Boolean flow from a state flow of lists that reports whether each list value is
 * non-empty.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonEmptyListFlow(private val liveData: StateFlow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        liveData.collect(NonEmptyListCollector(collector))
    }
}
