/*
 * Emits every value from upstream into the given collector without change, returning when upstream
 * completes.
 */
package dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GenericFlatMapSix {
    suspend fun invoke(collector: FlowCollector<Any?>, upstream: Flow<Any?>) {
        collector.emitAll(upstream)
    }
}
