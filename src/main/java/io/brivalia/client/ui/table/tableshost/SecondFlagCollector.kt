/*
 * Emits the flag at index 1 of each list, falling back to false when the list has fewer than two
 * elements, so [true] gives false.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class SecondFlagCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        downstream.emit(value.getOrNull(1) ?: false)
    }
}
