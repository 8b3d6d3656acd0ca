/*
 * Wraps a flow of nullable club info and re-emits, for each value, whether its id equals one fixed
 * id; a null value maps to false.
 */
package io.brivalia.client.ui.jaldafen

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressMappedFlow(
    source: Flow<ClubInfo?>,
) : Flow<Boolean> {

    protected val source: Flow<ClubInfo?> = source

    override suspend fun collect(collector: FlowCollector<Boolean>): Unit = source.collect(MappedFlowCollector(collector))
    /**
     * Maps upstream items one-to-one, so emission order and completion follow the source
     * collection.
     */
    class MappedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ClubInfo?> {
        override suspend fun emit(value: ClubInfo?) {
            // True only when the value carries this fixed id
            collector.emit(value?.id == "669161")
        }
    }
}
