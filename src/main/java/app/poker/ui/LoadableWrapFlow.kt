/*
 * Collector that wraps each incoming value, null included, in a Result before sending it upstream.
 */
package app.poker.ui

import kotlinx.coroutines.flow.FlowCollector

class LoadableWrapFlow(
    private val upstream: FlowCollector<LoadableResult<*>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit(LoadableResult.Result(value))
    }
}
