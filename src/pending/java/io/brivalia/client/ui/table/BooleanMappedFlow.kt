/*
 * Exposes TableOptimisticVisibilityFlow as a Boolean flow by collecting it through an
 * OptionalPresenceCollector that wraps the downstream collector.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMappedFlow(private val source: TableOptimisticVisibilityFlow) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    return source.collect(OptionalPresenceCollector(collector))
  }
}
