/*
 * Accepts any value, returning true only when it is an OccupiedSeat.
 */
package app.table.flow

import app.poker.model.OccupiedSeat

object SeatedPlayerPredicate : Function1<Any?, Boolean> {
    override fun invoke(item: Any?) = item is OccupiedSeat
}
