/*
 * Serves a mock hand history stream for one subscription method. mockHistory is a cold flow, so
 * each collector waits five seconds and then receives one list of five freshly built hand
 * summaries. Three come from createHandSummary with four random players, and two are fixed
 * single-winner hands. Cards, rankings, pot sizes and activity come from the unseeded default
 * Random, so values differ between collections.
 */
package io.brivalia.client.jsonrpc.mock.service.solneno

import com.gazeborpc.gazebo.tables.poker.Card
import welbebex.HandCard
import welbebex.HandSummary
import welbebex.PlayerHandSummary
import welbebex.RoyalFlush
import io.brivalia.client.jsonrpc.mock.service.MockService
import io.brivalia.client.jsonrpc.mock.service.ServiceMethodNotImplemented
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.random.Random
import kotlin.reflect.KClass

class MockHandHistoryService : MockService {

    override val serviceName = "Gazebo.SolneNo.Service"

    private val mockHistory: Flow<List<HandSummary>> = flow {
        delay(5000)

        val mockData = listOf(
            createHandSummary("333"),
            createHandSummary("444"),
            createHandSummary("555"),
            HandSummary(
                winnings = listOf(
                    PlayerHandSummary(
                        playerId = "Jessica",
                        cards = createBoardCards(),
                        boardCards = createBoardCards(),
                        hand = RoyalFlush(),
                        handRanking = 15_000,
                        isActive = true,
                    ),
                ),
                potSize = 5_000,
                endDate = System.currentTimeMillis(),
                handId = "111",
            ),
            HandSummary(
                winnings = listOf(
                    PlayerHandSummary(
                        playerId = "Jessica",
                        cards = createBoardCards(),
                        boardCards = createBoardCards(),
                        hand = RoyalFlush(),
                        handRanking = 15_000,
                        isActive = true,
                    ),
                ),
                potSize = 5_000,
                endDate = System.currentTimeMillis(),
                handId = "222",
            ),
        )

        emit(mockData)
    }

    private fun createBoardCards() = createCards().take(5).toList()

    /**
     * An endless sequence of independently drawn cards, so the same card can appear more than
     * once; callers must bound it, as createBoardCards does with take(5).
     */
    private fun createCards() = generateSequence {
        HandCard(
            face = Card.values().random(Random),
            isFaceCardVisible = true,
            isBackCardVisible = true,
        )
    }

    /**
     * The pot size is drawn separately from the four players' rankings and bears no relation to
     * them.
     */
    private fun createHandSummary(handId: String): HandSummary {
        return HandSummary(
            winnings = listOf(
                createPlayerHandSummary(),
                createPlayerHandSummary(),
                createPlayerHandSummary(),
                createPlayerHandSummary(),
            ),
            potSize = createWinnings(),
            endDate = System.currentTimeMillis(),
            handId = handId,
        )
    }

    private fun createPlayerHandSummary() = PlayerHandSummary(
        cards = createBoardCards(),
        boardCards = createBoardCards(),
        handRanking = createWinnings(),
        hand = RoyalFlush(),
        isActive = Random.nextBoolean(),
        playerId = "Jessica",
    )

    /**
     * Kotlin's remainder keeps the dividend's sign, so nextInt() % 3 is -2 to 2 and negative
     * values fall to the else branch: -7 gives -1 and the range -100,000 until 100,000. Roughly a
     * third of draws reach the widest range and a sixth the middle one. Upper bounds are exclusive
     * and results, including pot sizes, may be negative.
     */
    private fun createWinnings() = when (Random.nextInt() % 3) {
        0 -> Random.nextLong(-1_000_000_000, 1_000_000_000)
        1 -> Random.nextLong(-1_000_000, 1_000_000)
        else -> Random.nextLong(-100_000, 100_000)
    }

    /**
     * Any method other than subscribeToSolneNo throws ServiceMethodNotImplemented.
     */
    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any>?,
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>> = when (methodName) {
        "subscribeToSolneNo" -> mockHistory as Flow<List<R>>
        else -> throw ServiceMethodNotImplemented()
    }
}
