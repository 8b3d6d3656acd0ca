/*
 * Emits true downstream for each occupied seat, and false for any other seat or null.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.Seat
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(
  private val collector: FlowCollector<Boolean>
): FlowCollector<Seat?> {

  override suspend fun emit(seat: Seat?) {
    collector.emit(seat is OccupiedSeat)
  }
}
