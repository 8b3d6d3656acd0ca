/*
 * For each table state, emits whether MeasurementUtils.hasPlayerWithByte matches this seat's index
 * among the state's command variants.
 */
package app.lobby2

import app.poker.model.TableState
import app.table.flow.MeasurementUtils
import kotlinx.coroutines.flow.FlowCollector

class SeatPlayerListFlowMapper(
  private val collector: FlowCollector<Boolean>,
  private val seatViewModel: SeatViewModel
): FlowCollector<TableState> {

  override suspend fun emit(value: TableState) {
    val tmp = value.commandVariants
    val tmp2 = MeasurementUtils.hasPlayerWithByte(seatViewModel.seatIndex, tmp)
    collector.emit(tmp2)
  }
}
