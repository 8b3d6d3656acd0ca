/*
 * Maps each nullable OccupiedSeat from the source flow to its seatStatus, emitting null when the
 * seat is null; every collect starts a new collection of the source.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HeroSeatFlow(
    private val source: Flow<OccupiedSeat?>,
) : Flow<SeatStatus?> {
    override suspend fun collect(collector: FlowCollector<SeatStatus?>) {
        source.collect { heroSeat ->
            collector.emit(heroSeat?.seatStatus)
        }
    }
}
