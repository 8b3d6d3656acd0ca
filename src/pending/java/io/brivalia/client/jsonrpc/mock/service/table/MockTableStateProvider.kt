/*
 * Produces an endless stream of mock poker table states. observeTableState picks a game type from
 * the proxy string and then, every five seconds, emits a one-element list. That list holds either
 * a regular state or, for NLHE on every fourth tick, a fixed insurance scenario. Regular states
 * combine seats from MockTableSeatProvider, command variants from the injected
 * MockCommandVariantProvider and a hand built here, all derived from the tick index. Timestamps
 * come from the wall clock, and the player count is read from Config.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import poker.insurance.BetEntry
import poker.insurance.InsuranceOffer
import app.config.Config
import app.poker.command.AbstractBet
import app.poker.command.AcceptInsurance
import app.poker.command.AllIn
import app.poker.command.Bet
import app.poker.command.OptimisticActionEvent as Fold
import app.poker.model.CallEvent
import app.poker.model.EntityId
import app.poker.model.Game
import app.poker.model.Hand
import app.poker.model.OccupiedSeat
import app.poker.model.PocketCard
import app.poker.model.PocketCards
import app.poker.model.StreetStartedEvent
import app.poker.model.TableState
import app.poker.model.TurnTimerEvent
import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import com.gazeborpc.gazebo.tables.poker.StreetName
import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.random.Random

/**
 * Holds no per-stream state, because each flow keeps its own tick counter. The providers and
 * config are only read.
 */
class MockTableStateProvider(
    private val mockTableSeatProvider: MockTableSeatProvider,
    private val commandVariantProvider: MockCommandVariantProvider,
    private val config: Config,
) {

    private fun allCards(): List<Card> {
        return Card.values().toList()
    }

    private fun createCommandVariants(): List<AbstractBet> {
        return listOf(
            Bet(true, minAmount = 100u, maxAmount = 500u, step = 200u, initialAmount = 1000u, 1, 1),
            AllIn(false, 100u, 1000u)
        )
    }

    private fun createHand(boardRandom: Random, generatorIdx: Long, numberOfPlayersInTable: Int): Hand {
        // The hero index moves every three ticks and wraps by the player count: tick 7 with 6
        // players gives 2 % 6 = 2. The player count must be non-zero, or the remainder throws
        // ArithmeticException.
        val heroSeatIdx = (generatorIdx / 3 % numberOfPlayersInTable).toByte()
        val single = allCards()
        // The board holds 1 to 5 cards, so tick 7 takes 7 % 5 + 1 = 3. Ticks 5 to 9 share one seed
        // and therefore one shuffle, so over those ticks the board grows by one card per tick.
        val board = single.shuffled(boardRandom).take((generatorIdx % 5 + 1).toInt())
        // Drawn after the shuffle, so it is also the same for every tick that shares a seed.
        val finishedTimestamp = boardRandom.nextLong(500L)
        val actionEvent = listOf(
            CallEvent(stubTimeMillis(), 1, "Player0", 100u, 10u),
        )
        val currentStreetWinners = (1..9).map { it * 1000L }
        // take asks for 4 to 12 values but only nine exist, so tick 0 gets 4 pots and ticks with
        // remainder 5 to 8 get all nine. shuffled() uses the default Random, so the pot order is
        // not reproducible.
        val pots = currentStreetWinners.take((generatorIdx % 9 + 4).toInt()).shuffled()

        return Hand(
            handId = "0",
            heroSeatIdx = heroSeatIdx,
            board = board,
            splitsBoard = emptyList(),
            finishedTimestamp = finishedTimestamp,
            actionEvents = actionEvent,
            pots = pots,
            pocketCards = null
        )
    }

    private fun createInsuranceMockState(referrerId: String?, generatorIdx: Long): TableState {
        // Wraps the cards as visible and known, without a combination or a name.
        fun pocket(cards: List<Card>): PocketCards {
            return PocketCards(
                hidden = false,
                cards = cards.map { card -> PocketCard(card, selected = false, isKnown = true) },
                pokerCombination = null,
                combinationName = null
            )
        }

        // The shuffle is unseeded, so the insurance cards change on every call, and generatorIdx
        // only appears in the handId. Slicing one shuffle into 3, 2, 2 and 9 cards keeps the
        // board, hero, villain and slot cards disjoint.
        val shuffledCards = allCards().shuffled()
        val holeCards = shuffledCards.take(3)
        val heroCards = shuffledCards.drop(3).take(2)
        val villainCards = shuffledCards.drop(5).take(2)
        val boardCards = shuffledCards.drop(7).take(9)

        val now = stubTimeMillis()
        val streetName = StreetName.Flop
        // The first seven slots get true and the last two get false.
        val boardCardsSlots = boardCards.mapIndexed {index, card -> BetEntry(card, index < 7) }
        // The insurance window runs 21 seconds from now and is shared by the turn timer and the
        // offer.
        val insuranceExpirationTime = now + 21000
        val turnTimer = TurnTimerEvent(now, insuranceExpirationTime)
        val insuranceOffer = InsuranceOffer(streetName, boardCardsSlots, 500u, 1u, 1000u, false, now, insuranceExpirationTime)

        // Both seats are all-in with visible cards. Only the hero seat at index 0 carries the
        // insurance offer.
        val seats = listOf(
            OccupiedSeat(
                seatIdx = 0,
                playerId = "hero",
                playerName = "You",
                stack = 10.toULong() * 1000u,
                imageUrl = "",
                isBigBlind = false,
                isDealer = false,
                hasTurnTimer = false,
                hasMovedAllInAmount = false,
                pocketCards = pocket(heroCards),
                bet = 0,
                movedAllIn = 0,
                status = SeatStatus.AllIn,
                waitingForBetStatus = null,
                winner = null,
                displayedName = "You",
                currentReferrerId = null,
                insuranceOffer = insuranceOffer
            ),
            OccupiedSeat(
                seatIdx = 1,
                playerId = "villain",
                playerName = "RiverShark",
                stack = 10.toULong() * 1000u,
                imageUrl = "",
                isBigBlind = false,
                isDealer = false,
                hasTurnTimer = false,
                hasMovedAllInAmount = false,
                pocketCards = pocket(villainCards),
                bet = 0,
                movedAllIn = 0,
                status = SeatStatus.AllIn,
                waitingForBetStatus = null,
                winner = null,
                displayedName = "RiverShark",
                currentReferrerId = null,
                insuranceOffer = null
            )
        )

        val heroSeatIdx: Byte = 1

        // The hole cards serve both as the board and as the single split board. The only commands
        // offered are insurance acceptance and the aliased Fold event.
        return TableState(
            referrerId = referrerId ?: "",
            tableName = "Insurance Mock",
            game = Game(
                isActive = true,
                timestamp = now,
                gameType = GameType.NLHE.typeString,
                handId = EntityId(),
                null
            ),
            seats = seats,
            commandVariants = listOf(
                AcceptInsurance(false, 1u, 1000u, 1u, 500, turnTimer),
                Fold(false)
            ),
            sessionTimeMillis = now,
            smallBlind = 100,
            bigBlind = 200,
            minAmount = null,
            betTimeoutSeconds = null,
            heroSeatIdx = 0,
            hand = Hand(
                handId = "insurance_mock_$generatorIdx",
                heroSeatIdx = heroSeatIdx,
                board = holeCards,
                splitsBoard = listOf(holeCards),
                finishedTimestamp = 2000L,
                actionEvents = listOf(
                    StreetStartedEvent(now, StreetName.Flop, emptyList(), emptyList())
                ),
                pots = listOf(2000L),
                pocketCards = null
            ),
            bankStack = 10000,
            null,
            99999,
            null,
            false,
            false,
            emptyList(),
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The table name interpolates referrerId directly, so a null referrer shows up as Tablenull.
     */
    private fun createTableState(referrerId: String?, generatorIdx: Long, gameType: GameType): TableState {
        // Integer division ties five consecutive ticks to one board seed: ticks 0 to 4 use seed 0
        // and ticks 5 to 9 use seed 1.
        val boardRandom = Random((generatorIdx / 5).toInt())
        // Reads the config-backed getter once, so the seats and the hand are built with the same
        // player count.
        val numberOfPlayersInTable = numberOfPlayersInTable
        val heroSeatIdx: Byte = 0

        return TableState(
            referrerId = referrerId ?: "",
            tableName = "Table$referrerId",
            game = Game(
                isActive = true,
                timestamp = stubTimeMillis(),
                gameType = gameType.typeString,
                handId = EntityId(),
                null
            ),
            seats = mockTableSeatProvider.createSeats(heroSeatIdx.toInt(), numberOfPlayersInTable, generatorIdx, gameType),
            commandVariants = commandVariantProvider.getCommandVariants(),
            sessionTimeMillis = stubTimeMillis(),
            smallBlind = 100,
            bigBlind = 200,
            minAmount = 2,
            betTimeoutSeconds = 5,
            heroSeatIdx = heroSeatIdx,
            hand = createHand(boardRandom, generatorIdx, numberOfPlayersInTable),
            bankStack = 1000,
            50,
            99999,
            null,
            false,
            false,
            emptyList(),
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Re-read from Config on every access.
     */
    private val numberOfPlayersInTable: Int
        get() = config.getNumberOfPlayers()

    /**
     * Uses wall-clock time, so timestamps differ between runs even for the same tick.
     */
    private fun stubTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    var gameType: GameType = GameType.NLHE

    /**
     * Pause between two emissions of observeTableState.
     */
    private val tableTickDelayMillis = 5000L

    /**
     * This is a cold flow: each collector starts its own counter at 0. The loop runs until the
     * collector cancels, and delay is where the cancellation takes effect.
     */
    fun observeTableState(proxyString: String, referrerId: String?): Flow<List<TableState>> = flow {
        // Digits in the proxy string choose the game type, and the string's hash is used when
        // there are no digits or too many for an Int. mod keeps the index non-negative even when
        // the hash is negative.
        val i = proxyString.filter { it.isDigit() }.toIntOrNull() ?: proxyString.hashCode()
        val type = GameType.values()[i.mod(GameType.values().size)]
        var idx = 0L
        while (true) {
            // NLHE streams get the insurance state at ticks 3, 7, 11 and so on, while other game
            // types never do. The tick index is passed through as generatorIdx.
            emit(
                listOf(
                    if (idx % 4 == 3L && type == GameType.NLHE)
                        createInsuranceMockState(referrerId, idx)
                    else
                        createTableState(referrerId, idx, type)
                )
            )
            idx++
            delay(tableTickDelayMillis)
        }
    }
}
