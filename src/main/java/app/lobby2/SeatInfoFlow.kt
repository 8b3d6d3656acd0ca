package app.lobby2

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the turn timer of one seat, and null for the hero's own seat.
 */
class SeatInfoFlow(
    private val source: Flow<TableState>,
    private val seatRef: SeatViewModel
) : Flow<TurnTimerEvent?> {
    /**
     * Collects the mapped results of the source flow into the provided [collector].
     *
     * @param collector The instance of [FlowCollector] to receive the cast [TurnTimerEvent] values.
     */
    override suspend fun collect(collector: FlowCollector<TurnTimerEvent?>) {
        val mappedCollector = SeatInfoMapper(collector, seatRef)
        source.collect(mappedCollector)
    }

    /**
     * A nested [FlowCollector] implementation that transforms [TableState] into a [TurnTimerEvent?].
     *
     * @property upstream The downstream [FlowCollector] to receive the mapped result.
     * @property seatRef The [SeatViewModel] context used to identify the target seat.
     */
    private class SeatInfoMapper(
        private val upstream: FlowCollector<TurnTimerEvent?>,
        private val seatRef: SeatViewModel
    ) : FlowCollector<Any?> {
        /**
         * Receives a raw [TableState], maps it to a [TurnTimerEvent?] based on hero status or seat index, and emits it.
         *
         * @param value The [TableState] emitted by the upstream flow.
         */
        override suspend fun emit(value: Any?) {
            val tableState = value as TableState
            // heroSeatIndex is a Byte, so the seat index is narrowed before comparing; indices
            // over 127 wrap and would not match.
            val resultTimer: TurnTimerEvent? = if (tableState.heroSeatIndex == seatRef.seatIndex.toByte()) {
                null
            } else {
                // An empty or out-of-range seat gives null, so only occupied seats report a timer.
                val seatEntity = tableState.seats.getOrNull(seatRef.seatIndex) as? OccupiedSeat
                seatEntity?.timer
            }
            upstream.emit(resultTimer)
        }
    }
}
