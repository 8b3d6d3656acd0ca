/*
 * Maps each list emitted by a PlayerListFlow to the last Check in it, sending one downstream value
 * per source list.
 */
package io.brivalia.client.ui.table

import app.poker.command.Check
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionListFlow(private val source: PlayerListFlow) : Flow<Check?> {
  override suspend fun collect(collector: FlowCollector<Check?>) {
    return source.collect(ActionListCollector(collector))
  }

  class ActionListCollector(private val collector: FlowCollector<Check?>) :
    FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
      // Non-Check elements are dropped, so a list with no Check emits null, while [x, k1, k2]
      // emits k2.
      val lastAction = value
        .mapNotNull { it as? Check }
        .lastOrNull()

      collector.emit(lastAction)
    }
  }
}
