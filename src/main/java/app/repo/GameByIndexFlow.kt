/*
 * Turns each list from the source into its element at one fixed index, emitting once per upstream
 * list.
 */
package app.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameByIndexFlow(private val source: Flow<List<GameAddressState>>, private val index: Int) : Flow<GameAddressState?> {
    override suspend fun collect(collector: FlowCollector<GameAddressState?>) {
        source.collect(object : FlowCollector<List<GameAddressState>> {
            override suspend fun emit(value: List<GameAddressState>) {
                // getOrNull gives null for a negative or too-large index, so index 3 on a two-item
                // list emits null.
                collector.emit(value.getOrNull(index))
            }
        })
    }
}
