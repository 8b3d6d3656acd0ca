/*
 * Emits VISIBLE for a non-null occupied seat and INVISIBLE for null, one output per input, so
 * repeated values reach the downstream collector too.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.FlowCollector

class VisibilityMapCollector(private val collector: FlowCollector<ViewVisibility>) :
    FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {

        collector.emit(if (value != null) ViewVisibility.VISIBLE else ViewVisibility.INVISIBLE)
    }
}
