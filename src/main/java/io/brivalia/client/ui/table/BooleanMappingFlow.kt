/*
 * Each collect call subscribes to ProgressEventFlow and maps every value it emits to a presence
 * flag through BooleanMappingCollector.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingFlow(private val progressEventFlow: ProgressEventFlow) : Flow<Boolean> {

    override suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        progressEventFlow.collect(BooleanMappingCollector(flowCollector))
    }
}
