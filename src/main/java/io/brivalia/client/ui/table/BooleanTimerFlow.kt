/*
 * Reduces ActionItemFlow's latest Call to a flag: true while a Call is present and false when the
 * source emits null.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanTimerFlow(private val source: ActionItemFlow) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    return source.collect(BooleanTimerCollector(collector))
  }

  class BooleanTimerCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<AbstractCommandVariant?> {

    override suspend fun emit(value: AbstractCommandVariant?) {
      // One flag is emitted per source value, so repeated equal flags are not collapsed here.
      return collector.emit(value != null)
    }
  }
}
