/*
 * Maps each list emitted by a PlayerListFlow to the last Call in it, sending one downstream value
 * per source list.
 */
package io.brivalia.client.ui.table

import app.poker.command.Call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionItemFlow(private val source: PlayerListFlow) : Flow<Call?> {
  override suspend fun collect(collector: FlowCollector<Call?>) {
    return source.collect(ActionItemCollector(collector))
  }

  class ActionItemCollector(private val collector: FlowCollector<Call?>) :
    FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
      // Non-Call elements are dropped, so a list with no Call emits null, while [x, c1, c2] emits
      // c2.
      val lastAction = value
        .mapNotNull { it as? Call }
        .lastOrNull()

      collector.emit(lastAction)
    }
  }
}
