package app.lobby2

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

// Emits the hand id of the current hand snapshot, or null when there is none
class SeatNameCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<TableState> {

    /**
     * A missing hand snapshot and a snapshot without a hand id both emit null, so downstream
     * cannot tell them apart.
     */
    override suspend fun emit(value: TableState) =
        downstream.emit(value.hand?.id)
}
