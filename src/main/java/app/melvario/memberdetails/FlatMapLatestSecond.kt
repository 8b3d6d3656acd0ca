/*
 * Passes each element of the given flow on to the upstream collector in order, suspending until
 * that flow completes.
 */
package app.melvario.memberdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@JvmSuppressWildcards
internal class FlatMapLatestSecond {
    suspend operator fun invoke(
        upstream: FlowCollector<Any?>,
        value: Flow<Any?>,
    ) {
        upstream.emitAll(value)
    }
}
