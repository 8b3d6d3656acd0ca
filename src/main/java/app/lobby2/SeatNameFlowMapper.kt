/*
 * Emits each occupied seat's display name downstream, and null whenever the incoming seat is null.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.OccupiedSeat

class SeatNameFlowMapper(
  private val collector: FlowCollector<String?>
): FlowCollector<OccupiedSeat?> {

  override suspend fun emit(occupiedSeat: OccupiedSeat?) {
    collector.emit(occupiedSeat?.displayName)
  }
}
