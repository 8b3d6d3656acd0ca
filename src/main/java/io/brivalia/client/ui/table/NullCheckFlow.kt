/*
 * Each collect subscribes to TurnStateFlow and turns every ShowCards-or-null value into a presence
 * flag through NullCheckCollector.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullCheckFlow(private val turnStateFlow: TurnStateFlow) : Flow<Boolean> {

    override suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        turnStateFlow.collect(NullCheckCollector(flowCollector))
    }
}
