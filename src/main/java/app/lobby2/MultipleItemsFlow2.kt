/*
 * Turns a state flow of lists into a Boolean flow that tells whether each list value holds more
 * than one item.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MultipleItemsFlow2(private val liveData: StateFlow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        liveData.collect(MultipleItemsCollector(collector))
    }
}
