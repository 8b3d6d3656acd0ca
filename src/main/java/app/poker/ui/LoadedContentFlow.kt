/*
 * Filters a StateFlow of LoadableResult down to its Result values, so collectors never see Loading
 * states. Collection goes through to the source via an inner collector that does the type check.
 */
package app.poker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class LoadedContentFlow<T>(
    private val source: StateFlow<LoadableResult<T>>
) : Flow<LoadableResult.Result<T>> {

    override suspend fun collect(
        collector: FlowCollector<LoadableResult.Result<T>>
    ) {
        source.collect(LoadedContentCollector(collector))
    }

    class LoadedContentCollector<T>(
        private val collector: FlowCollector<LoadableResult.Result<T>>
    ) : FlowCollector<LoadableResult<T>> {
        override suspend fun emit(value: LoadableResult<T>) {
            // Loading values are dropped. A collector that starts while the state is Loading gets
            // nothing until the next Result arrives.
            if (value is LoadableResult.Result<T>) {
                collector.emit(value)
            }
        }
    }
}
