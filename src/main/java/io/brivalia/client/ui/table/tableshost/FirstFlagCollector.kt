/*
 * Forwards element 0 of each flag list downstream, so an empty list yields false.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class FirstFlagCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        downstream.emit(value.getOrNull(0) ?: false)
    }
}
