/*
 * Collector that sends true upstream for each Loading value and false for every Result.
 */
package app.poker.ui

import kotlinx.coroutines.flow.FlowCollector

class IsLoadingStateFlow(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<LoadableResult<*>> {

    override suspend fun emit(value: LoadableResult<*>) {
        upstream.emit(value is LoadableResult.Loading)
    }
}
