/*
 * Collects source.B through a StringFlowMapper, so each OccupiedSeat? value reaches the collector
 * as formatted stack text.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(
  private val source: kotlinx.coroutines.flow.i0_2
): Flow<String> {

  override suspend fun collect(collector: FlowCollector<String>) {
    val collector2 = StringFlowMapper(collector)
    source.B.collect(collector2)
  }
}
