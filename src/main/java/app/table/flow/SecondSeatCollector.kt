/*
 * Forwards the second pocket-card combination of each seat; null input or fewer than two
 * combinations yield null.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.PokerCombination
import kotlinx.coroutines.flow.FlowCollector

class SecondSeatCollector(private val upstream: FlowCollector<PokerCombination?>) : FlowCollector<OccupiedSeat?> {

    override suspend fun emit(value: OccupiedSeat?) {
        upstream.emit(value?.pocketCards?.combinations?.getOrNull(1))
    }
}
