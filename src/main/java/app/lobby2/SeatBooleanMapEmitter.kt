/*
 * Maps each seat to whether it has posted the big blind, emitting false when the seat is empty.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

class SeatBooleanMapEmitter(private val downstream: FlowCollector<Boolean>) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        downstream.emit(value?.isPostedBb ?: false)
    }
}
