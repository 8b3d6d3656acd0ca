/*
 * Emits a failure to the collector as an OnError item, then rethrows it so it still propagates.
 */
package app.util2

import kotlinx.coroutines.flow.FlowCollector

class MaterializeErrorHandler<T> {
  suspend operator fun invoke(
    collector: FlowCollector<StatsListItem<T>>,
    throwable: Throwable
  ) {
    collector.emit(StatsListItem.OnError(throwable = throwable))
    throw(throwable)
  }
}
