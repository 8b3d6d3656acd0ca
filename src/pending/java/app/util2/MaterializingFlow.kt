/*
 * Wraps each upstream value in StatsListItem.OnNext, turning a plain flow into a stream of items.
 */
package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a flow to a flow of [StatsListItem].
 */
class MaterializingFlow<T>(private val upstream: Flow<T>) : Flow<StatsListItem<T>> {
  override suspend fun collect(collector: FlowCollector<StatsListItem<T>>) {
    // Nothing is caught here, so upstream exceptions reach the caller unwrapped.
    upstream.collect(object : FlowCollector<T> {
      override suspend fun emit(value: T) {
        collector.emit(StatsListItem.OnNext(value))
      }
    })
  }
}
