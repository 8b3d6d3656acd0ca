/*
 * Forwards each seat's isPostedBb value downstream, and false when the seat is null.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

class HeroSeatPassiveFlagMapper(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        downstream.emit(value?.isPostedBb ?: false)
    }
}
