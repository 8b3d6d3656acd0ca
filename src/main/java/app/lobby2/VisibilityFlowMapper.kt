/*
 * Maps each incoming seat to a visibility: VISIBLE when a seat is present and INVISIBLE when it is
 * null.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlowMapper(
  private val collector: FlowCollector<ViewVisibility>
): FlowCollector<OccupiedSeat?> {

  override suspend fun emit(occupiedSeat: OccupiedSeat?) {
    collector.emit(if (occupiedSeat != null) ViewVisibility.VISIBLE else ViewVisibility.INVISIBLE)
  }
}
