/*
 * Builds occupied seats for a mock table from a tick index. Each seat seeds its own Random values
 * from its seat index and the tick, so a given pair always yields the same status, pocket cards
 * and winner draw. Combinations come from MockPokerCombinationProvider, seeded by the tick alone,
 * so within one tick the hero's combination and every winner's combination are identical.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import app.poker.model.OccupiedSeat
import app.poker.model.PocketCard
import app.poker.model.PocketCards
import app.poker.model.PokerCombination
import app.poker.model.Winner
import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.PotWinnerType
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import io.brivalia.client.ui.util.GameType
import kotlin.math.pow
import kotlin.random.Random

class MockTableSeatProvider(private val combinationProvider: MockPokerCombinationProvider) {
    private fun allCards(): List<Card> {
        return Card.values().toList()
    }

    private fun createPocketCards(idx: Byte, generatorIdx: Long, gameType: GameType, isHero: Boolean, seatStatus: SeatStatus?): PocketCards {
        // Because of the +1, seat 0 at tick 4 uses seed 4, while at tick 0 every seat uses seed 0
        // and draws the same cards.
        val random = Random((idx + 1) * generatorIdx)
        val pocketCount = gameType.numberOfHandCards
        // Number of face-up cards, from 0 up to pocketCount inclusive. Entries without a card fill
        // the remaining slots.
        val cardsCount = random.nextInt(pocketCount + 1)

        return if (seatStatus == SeatStatus.Fold) {
            PocketCards(true, listOf(), null, null)
        } else {
            // A negative odd value gives -1 here and takes the hidden branch, so roughly half of
            // non-folded seats show cards.
            if (random.nextInt() % 2 == 0) {
                val knownCards = ArrayList<PocketCard>()
                knownCards.addAll(allCards().shuffled(random).take(cardsCount).map { PocketCard(it, false, isKnown = true) })
                repeat(pocketCount - cardsCount) { knownCards.add(PocketCard(null, false, isKnown = true)) }

                PocketCards(false, knownCards, if (isHero) combinationProvider.getCombination(generatorIdx) else null, null )
            } else {
                val unknownCards = List(pocketCount) { PocketCard(null, false, isKnown = true) }

                PocketCards(false, unknownCards, null, null)
            }
        }

    }

    private fun createSeat(idx: Byte, generatorIdx: Long, gameType: GameType, isHero: Boolean): OccupiedSeat {
        // There is no +1 here, so seat 0 gets seed 0 on every tick, and its status and winner draw
        // are the same on every tick.
        val random = Random(idx * generatorIdx)
        // Extra null entries make seats without a status more likely
        val realStatuses = SeatStatus.values().toMutableList<SeatStatus?>()
        repeat(10) { realStatuses.add(null) }
        val status = realStatuses.random(random)

        val playerId = "Player$idx"

        // The stack grows by 100 per tick, so tick 3 gives 1300. The bet is 10 to the power of the
        // tick: tick 2 gives 100, and from tick 19 the value clamps to Long.MAX_VALUE. A winner is
        // attached only when nextInt(5) returns 1, one time in five.
        return OccupiedSeat(
            seatIdx = idx,
            playerId = playerId,
            playerName = "Player$idx",
            stack = 100u * generatorIdx.toULong() + 1000u,
            imageUrl = "",
            isBigBlind = true,
            isDealer = true,
            hasTurnTimer = false,
            hasMovedAllInAmount = false,
            pocketCards = createPocketCards(idx, generatorIdx, gameType, isHero, status),
            bet = 10.0.pow(generatorIdx.toDouble()).toLong(),
            movedAllIn = generatorIdx * 10,
            status = status,
            waitingForBetStatus = null,
            winner = Winner(
                amount = 100.toULong(),
                pots = listOf(),
                pocketCards = null,
                potWinnerType = PotWinnerType.MainPot,
                pokerCombination = createWinnerCombination(generatorIdx)
            ).takeIf { random.nextInt(5) == 1 },
            displayedName = "Player$idx",
            currentReferrerId = null,
            insuranceOffer = null
        )
    }

    private fun createWinnerCombination(generatorIdx: Long): PokerCombination {
        return combinationProvider.getCombination(generatorIdx)
    }

    /**
     * Seat indexes run from 0 to numberOfPlayersInTable - 1. Only the seat whose index equals
     * heroSeatIdx is built as the hero.
     */
    fun createSeats(heroSeatIdx: Int, numberOfPlayersInTable: Int, generatorIdx: Long, gameType: GameType): List<OccupiedSeat> {
        return (0 until numberOfPlayersInTable).map { idx -> createSeat(idx.toByte(), generatorIdx, gameType, idx == heroSeatIdx) }
    }
}
