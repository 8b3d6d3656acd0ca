/*
 * Turns ModalFlagsFlow into a Boolean flow of its first flag, wrapping each collector in
 * FirstFlagCollector before collecting the source.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstFlagFlow(
    private val source: ModalFlagsFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            FirstFlagCollector(collector)
        )
    }
}
