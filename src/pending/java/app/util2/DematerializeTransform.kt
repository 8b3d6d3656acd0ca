/*
 * Turns collected StatsListItem values back into plain values, emitting each data payload to the
 * given collector.
 */
package app.util2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class DematerializeTransform<T>(private val source: h0_2<StatsListItem<T>>) {

  suspend fun transform(collector: FlowCollector<T>){
    source.A.collect(object : FlowCollector<StatsListItem<T>> {
      override suspend fun emit(value: StatsListItem<T>) {
        // The empty onError lambda means error items emit nothing downstream.
        value
          .onError { }
          .onData {
            val t: T = it
            collector.emit(t)
          }
      }
    })
  }
}
