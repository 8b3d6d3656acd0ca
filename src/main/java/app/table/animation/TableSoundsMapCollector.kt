/*
 * For each pair of previous and current SeatIndices, emits one Check event for every index present
 * now but not before, each tagged with the current version.
 */
package app.table.animation

import io.brivalia.client.ui.table.helper.TableEvent
import kotlinx.coroutines.flow.FlowCollector

class TableSoundsMapCollector(
    private val upstream: FlowCollector<List<TableEvent.Check>>
) : FlowCollector<Pair<SeatIndices?, SeatIndices?>> {
    override suspend fun emit(value: Pair<SeatIndices?, SeatIndices?>) {
        val (p, c) = value
        // A null side counts as empty. For example, old [1] and new [1, 4] give one Check for 4,
        // and when nothing is new an empty list is still emitted.
        val old = p?.indices.orEmpty()
        val new = c?.indices.orEmpty()
        // Keep only the entries of new that are missing from old
        val mask = new.filter { it !in old }
        upstream.emit(mask.map { TableEvent.Check(c?.version.orEmpty(), it) })
    }
}
