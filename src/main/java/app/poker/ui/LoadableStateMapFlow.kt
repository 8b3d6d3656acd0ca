/*
 * Wraps each upstream value in LoadableResult.Result and emits it in order, while upstream
 * completion and exceptions pass through unchanged.
 */
package app.poker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadableStateMapFlow<T>(
    private val upstream: Flow<T>
) : Flow<LoadableResult.Result<T>> {
    override suspend fun collect(collector: FlowCollector<LoadableResult.Result<T>>) {
        upstream.collect {
            collector.emit(LoadableResult.Result(it))
        }
    }
}
