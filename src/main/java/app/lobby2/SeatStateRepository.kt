/*
 * Narrows each TableState from the shared table stream to the seat at the view model's seatIndex,
 * and emits null when that index is outside the seats list. Each collector starts its own
 * collection of tableState. A SharedFlow never completes, so that collection runs until it is
 * cancelled.
 */
package app.lobby2

import app.poker.model.Seat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class SeatStateRepository(
    val tableState: SharedFlow<TableState>,
    val viewModel: SeatViewModel
) : Flow<Seat?> {

    override suspend fun collect(collector: FlowCollector<Seat?>) {
        tableState.collect(SeatPlayersCollector(collector, viewModel))
    }

    class SeatPlayersCollector(
        val collector: FlowCollector<Seat?>,
        val viewModel: SeatViewModel
    ) : FlowCollector<TableState> {

        override suspend fun emit(tableState: TableState) {
            val players = tableState.seats
            val seat = players.getOrNull(viewModel.seatIndex);
            collector.emit(seat, )
        }
    }
}
