/*
 * Collector that unwraps each Result and passes only its content, possibly null, upstream.
 */
package app.poker.ui

import kotlinx.coroutines.flow.FlowCollector

class ContentFlow (
    private val upstream: FlowCollector<Any?>
) : FlowCollector<LoadableResult.Result<*>> {

    override suspend fun emit(value: LoadableResult.Result<*>) {
        upstream.emit(value.content)
    }
}
