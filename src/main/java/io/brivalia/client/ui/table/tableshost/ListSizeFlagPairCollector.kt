/*
 * Pairs each Long list's non-emptiness with its size, so [4, 5, 6] emits (true, 3) and [] emits
 * (false, 0).
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

class ListSizeFlagPairCollector(
    private val downstream: FlowCollector<Pair<Boolean, Int>>
) : FlowCollector<List<Long>> {
    override suspend fun emit(value: List<Long>) {
        downstream.emit(
            value.isNotEmpty() to value.size
        )
    }
}
