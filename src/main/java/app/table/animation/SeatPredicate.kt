/*
 * Predicate that holds only for values that are OccupiedSeat instances.
 */
package app.table.animation

import app.poker.model.OccupiedSeat

private object SeatPredicate : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is OccupiedSeat
    }
}
