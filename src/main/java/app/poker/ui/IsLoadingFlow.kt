/*
 * Turns a StateFlow of LoadableResult into a Flow of Booleans that is true while the state is
 * Loading. Collecting it collects the source through an inner collector that converts each value
 * before passing it on.
 */
package app.poker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class IsLoadingFlow(
    private val source: StateFlow<LoadableResult<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsLoadingCollector(collector))
    }

    class IsLoadingCollector (
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<LoadableResult<*>> {
        override suspend fun emit(value: LoadableResult<*>) {
            // A Result maps to false, even when its content is null.
            collector.emit((value is LoadableResult.Loading))
        }
    }
}
