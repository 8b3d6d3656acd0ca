/*
 * True only for OccupiedSeat instances; null and other types give false.
 */
package app.table.flow

import app.poker.model.OccupiedSeat

object PlayerTypeFilter : Function1<Any?, Boolean> {
    override fun invoke(item: Any?) = item is OccupiedSeat
}
