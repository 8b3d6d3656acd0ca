/*
 * Turns each table state into at most one insurance offer for the hero, or null. The collector's
 * computeOffer returns null at every failed lookup and at every offer already handled. It shares
 * the view model's shownKeys and declinedKeys sets, which keep repeat states from emitting the
 * same offer again. When the premium range is a single value, it answers the offer itself. In that
 * case it also posts a payout badge and sends the command.
 */
package insurance

import util.bbX100ToChips
import event.InsuranceEvent
import app.poker.command.AcceptInsurance
import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.floor

class InsuranceStateFlow(
    private val source: Flow<TableState>,
    private val vm: InsuranceViewModel,
) : Flow<InsuranceState.Offer?> {
    override suspend fun collect(collector: FlowCollector<InsuranceState.Offer?>) {
        source.collect(InsuranceStateCollector(collector, vm))
    }

    private class InsuranceStateCollector(
        private val downstream: FlowCollector<InsuranceState.Offer?>,
        private val vm: InsuranceViewModel,
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            val offer = computeOffer(value)
            downstream.emit(offer)
        }

        private fun computeOffer(state: TableState): InsuranceState.Offer? {
            // Each guard returns null rather than throwing, so partial states emit null
            // downstream.
            val heroIndex = state.heroSeatIndex ?: return null
            val hero = state.seats.getOrNull(heroIndex.toInt()) as? OccupiedSeat ?: return null
            val insurance = hero.insuranceOffer ?: return null
            val hand = state.hand ?: return null
            val handId = hand.id ?: return null
            // One key per hand and street, so a new street in the same hand can bring a fresh
            // offer.
            val key = "$handId:${insurance.street}"
            if (key in vm.shownKeys) return null
            if (key in vm.declinedKeys) return null

            // Offers the view model already treats as resolved, and offers whose endAtMs has been
            // reached, are dropped before any premium maths runs.
            val blocked = vm.isOfferResolved(state, hero.playerId, insurance)
            if (blocked || vm.timeProvider.now() >= insurance.endAtMs) {
                return null
            }

            val bigBlind = state.bigBlindAmount ?: return null
            val variant = state.commandVariants.filterIsInstance<AcceptInsurance>().firstOrNull()
            // Without an AcceptInsurance command variant, the step falls back to 1 in BBx100
            // units.
            val stepBBx100 = variant?.stepBBx100 ?: 1L
            val minPremium = bbX100ToChips(insurance.minPremiumBBx100, bigBlind)
            val maxPremium = bbX100ToChips(insurance.maxPremiumBBx100, bigBlind)
            // The chip step is clamped to at least 1, so a big blind small enough to round the
            // step to 0 still leaves a usable step.
            val premiumStepCents = bbX100ToChips(stepBBx100, bigBlind).coerceAtLeast(1L)

            // Min and max premium leave no choice: record the payout and send the maximum premium directly.
            if (insurance.minPremiumBBx100 >= insurance.maxPremiumBBx100) {
                // Payout uses floor(oddsX100 × maxPremiumBBx100 / 100). For example, odds 250 and
                // max premium 120 give floor(300.0) = 300 BBx100, and that is then converted to
                // chips.
                val payouts = bbX100ToChips(
                    floor(insurance.oddsX100.toDouble() * insurance.maxPremiumBBx100 / 100.0).toLong(),
                    bigBlind,
                )
                // Marking the key both shown and declined stops any later state for this hand and
                // street from building the offer again.
                vm.shownKeys += key
                vm.declinedKeys += key
                vm.insuranceBadge.value = InsuranceBadge(payouts)
                vm.table.sendCommand(InsuranceEvent(insurance.maxPremiumBBx100), null)
                return null
            }

            // A positive potsWithBets wins; otherwise the side pots are summed, and missing pots
            // count as 0.
            var pot = if (hand.potsWithBets > 0) {
                hand.potsWithBets
            } else {
                hand.pots?.fold(0L) { acc, value -> acc + value } ?: 0L
            }
            // The opponent is the first occupied seat that has shown cards and holds no offer of
            // its own. It may be null, and then its cards and name are null.
            val opponent = state.seats
                .filterIsInstance<OccupiedSeat>()
                .firstOrNull { it.seatStatus == SeatStatus.CardsShown && it.insuranceOffer == null }
            // Marked before returning, so this offer is emitted once and later states for the same
            // key emit null.
            vm.shownKeys += key
            val boardCards = when {
                hand.boards?.isNotEmpty() == true -> hand.boards?.firstOrNull()
                else -> hand.board
            } ?: emptyList<Card>()
            // Padded or cut to exactly five slots. A three-card flop gives three cards followed by
            // two nulls.
            val board = List(5) { idx -> boardCards.getOrNull(idx) }
            val yourCards = InsuranceViewModel.firstTwoCards(hero)
            val oppCards = InsuranceViewModel.firstTwoCards(opponent)

            return InsuranceState.Offer(
                handId = handId,
                street = insurance.street,
                boardCards = board,
                leaderCards = yourCards,
                opponentCards = oppCards,
                outs = insurance.outs,
                oddsX100 = insurance.oddsX100,
                minPremiumBBx100 = insurance.minPremiumBBx100,
                maxPremiumBBx100 = insurance.maxPremiumBBx100,
                stepBBx100 = stepBBx100,
                potCents = pot,
                minPremiumCents = minPremium,
                maxPremiumCents = maxPremium,
                stepCents = premiumStepCents,
                bigBlindCents = bigBlind,
                isMandatory = insurance.isMandatory,
                timerEndAtMs = insurance.endAtMs,
                leaderName = hero.displayName,
                opponentName = opponent?.displayName,
            )
        }
    }
}
