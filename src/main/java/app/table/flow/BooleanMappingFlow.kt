/*
 * Maps a StateFlow of text to a flow of flags: each collect wraps the downstream collector in
 * MappingCollector, which emits true for non-blank strings and false for empty or whitespace-only
 * ones.
 */
package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BooleanMappingFlow(private val source: StateFlow<String>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappingCollector(collector))
    }

    class MappingCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            downstream.emit(!value.isBlank())
        }
    }
}
