/*
 * Turns each table state into the hero's insurance payout badge, or null. The badge comes from the
 * hero's last InsuranceAccepted event in the hand. Any missing hero, player id, big blind, hand or
 * event list emits null.
 */
package insurance

import app.poker.model.InsuranceAccepted
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.floor

class InsuranceOfferFlow(
    private val source: Flow<TableState>,
    private val vm: InsuranceViewModel,
) : Flow<InsuranceBadge?> {
    override suspend fun collect(collector: FlowCollector<InsuranceBadge?>) {
        source.collect(InsuranceOfferCollector(collector, vm))
    }

    private class InsuranceOfferCollector(
        private val downstream: FlowCollector<InsuranceBadge?>,
        private val vm: InsuranceViewModel,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            val badge = run {
                val state = value
                val hero = state.heroSeatIndex
                    ?.let { state.seats.getOrNull(it.toInt()) as? OccupiedSeat }
                    ?: return@run null
                val playerId = hero.playerId ?: return@run null
                val bigBlind = state.bigBlindAmount ?: return@run null
                val hand = state.hand ?: return@run null
                val events = hand.events ?: return@run null
                // Only the most recent acceptance by this player counts, so earlier acceptances in
                // the same hand are ignored.
                val decision = events.filterIsInstance<InsuranceAccepted>()
                    .lastOrNull { it.leaderId == playerId }
                    ?: return@run null

                // A pending badge in the view model takes priority. Otherwise payoutBBx100 is
                // scaled by the big blind and floored, e.g. 350 × 200 / 100 = 700.
                vm.pendingOffer.value ?: InsuranceBadge(
                    amountPayed = floor(decision.payoutBBx100.toDouble() * bigBlind.toDouble() / 100.0).toLong(),
                )
            }
            downstream.emit(badge)
        }
    }
}
