package app.lobby2

import app.extensions.TimeFormatter
import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the formatted stack for a seat, or "0" when there is neither a stack nor a deposit,
 * including for an empty seat.
 */
class StringFlowMapper(
  private val collector: FlowCollector<String>
): FlowCollector<OccupiedSeat?> {

  override suspend fun emit(occupiedSeat: OccupiedSeat?) {
    // Falls back to the deposit when no in-game stack is known
    val finalTmp = occupiedSeat?.inGameStack ?: occupiedSeat?.deposit
    val tmp3 = finalTmp?.let { TimeFormatter.format(false, it) } ?: "0"
    collector.emit(tmp3)
  }
}
