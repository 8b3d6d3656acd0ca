/*
 * Turns each incoming seat into one Boolean for the downstream collector.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

internal class HeroSeatFlagCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val occupiedSeat = value as OccupiedSeat?
        val pocketCreditCards = occupiedSeat?.pocketCards
        // A null seat or null pocketCreditCards gives false; otherwise areCardsFolded decides.
        downstream.emit(pocketCreditCards != null && pocketCreditCards.areCardsFolded)
    }
}
