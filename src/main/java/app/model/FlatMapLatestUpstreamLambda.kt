/*
 * Forwards every value of the upstream flow to the collector unchanged, and returns once the
 * upstream completes.
 */
package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestUpstreamLambda {
    suspend operator fun invoke(collector: FlowCollector<Boolean?>, upstream: Flow<Boolean?>) {
        collector.emitAll(upstream)
    }
}
