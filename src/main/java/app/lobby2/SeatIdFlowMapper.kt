/*
 * Emits each occupied seat's avatar downstream, or null when the seat is null.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

class SeatIdFlowMapper(
  private val collector: FlowCollector<String?>
): FlowCollector<OccupiedSeat?> {

  override suspend fun emit(occupiedSeat: OccupiedSeat?) {
    collector.emit(occupiedSeat?.avatar)
  }
}
