/*
 * Emits element 2 of each flag list, or false if the list holds fewer than three, so [true, true]
 * gives false.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class ThirdFlagCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        downstream.emit(value.getOrNull(2) ?: false)
    }
}
