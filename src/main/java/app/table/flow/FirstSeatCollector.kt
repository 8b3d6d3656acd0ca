/*
 * Forwards the first pocket-card combination of each emitted seat; a null seat, cards or
 * combinations, or an empty list, yield null.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import app.poker.model.PokerCombination
import kotlinx.coroutines.flow.FlowCollector

class FirstSeatCollector(private val upstream: FlowCollector<PokerCombination?>) : FlowCollector<OccupiedSeat?> {

    override suspend fun emit(value: OccupiedSeat?) {
        upstream.emit(value?.pocketCards?.combinations?.firstOrNull())
    }
}
