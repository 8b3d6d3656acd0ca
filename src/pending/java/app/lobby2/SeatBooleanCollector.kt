package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

// Extracts OccupiedSeat.isPosted → emit Boolean, false when there is no seat
class SeatBooleanCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<OccupiedSeat?> {

    override suspend fun emit(value: OccupiedSeat?) =
        downstream.emit(value?.isPosted == true)
}
