/*
 * Pairs each seat from a PotWinnerFlow with a seat index and a flag telling whether that seat has
 * a winner.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PotWinnerIndexFlow(private val isWinnerFlow: PotWinnerFlow, private val seatIndex: Int): Flow<Pair<Int, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Boolean>>) {
        val collectorWrapper = object : FlowCollector<OccupiedSeat?> {
            override suspend fun emit(value: OccupiedSeat?) {
                // The flag is false for a null seat too; this seatIndex is this class's own field,
                // not the one the PotWinnerFlow reads.
                collector.emit(Pair(seatIndex, value?.winner != null))
            }
        }

        isWinnerFlow.collect(collectorWrapper)
    }
}
