/*
 * Tests that a tournament game's state and hand history follow the table named in the hero's
 * participation. A fake server moves the hero from no table to tb-1 and then to tb-2. The server
 * records each subscription as "proxy method". Each test writes every table id it receives into
 * `seen`, and the server waits on `seen` before its next move, so the stream advances only after
 * the test has observed the previous table. Each test builds a TableRepo on a Default-dispatcher
 * scope and cancels that scope at the end.
 */
package app.repo

import app.config.AppConfig
import app.poker.model.Game
import app.poker.model.TableState
import app.poker.ui.TimeProvider
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import app.shareable.TableStateCache
import idling.IdlingResourceListener
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solneno.HandHistoryRepoImpl
import tournament.HeroParticipationState
import welbebex.HandSummary

/**
 * Builds a TableState in which only the id varies; the tests compare nothing but ids.
 */
private fun table(id: String) = TableState(
    id, "Table", Game("NLHE", "Table", null, null), emptyList(), emptyList(), 0L,
    10L, 20L, null, null, null, null,
    null, null, null, null, null, null, null, null, "1", null, null, null, null, null,
)

/** A tournament game's state is the state of the table the hero's participation names, as that table changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TableRepoTournamentTest {
    /** The hero waits unseated, is seated at tb-1, then moved to tb-2; each table answers with its own state. */
    private class Server : RpcService {
        /**
         * Each subscribe call appends "proxyString methodName", so the first test can check which
         * streams were opened and in what order.
         */
        val subscriptions = mutableListOf<String>()
        /** The tables the test has seen: the hero moves on only from a table seen (a fixed pause raced a loaded machine). */
        val seen: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

        /**
         * Any plain call fails the test: everything under test must be served by subscriptions
         * alone.
         */
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R =
            error("no calls expected")

        override fun generateId(tag: String?) = "id"

        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> {
            subscriptions += "$proxyString $methodName"
            return when (methodName) {
                "subscribeToHeroParticipationState" -> flow {
                    // The first entry, null, is the unseated state and never waits, because the
                    // loop condition skips null. After emitting tb-1 or tb-2, the loop polls every
                    // 10 ms until that id is in seen. So tb-2 is emitted only once tb-1 has
                    // reached the test.
                    for (tableId in listOf(null, "tb-1", "tb-2")) {
                        emit(listOf(HeroParticipationState("t-1", "1", tableId, null, null, null)) as List<R>)
                        while (tableId != null && tableId !in seen) delay(10)
                    }
                    // Keeps the stream open after the last move, so the subscription stays live
                    // instead of completing.
                    awaitCancellation()
                }
                "subscribeToSolneNo" -> flow {
                    // The hand id embeds the first subscription param, giving "hand@tb-1" at tb-1,
                    // so the second test can tell which table each hand list came from.
                    emit(listOf(HandSummary(null, 30L, 1L, "hand@${param!![0]}")) as List<R>)
                    awaitCancellation()
                }
                "subscribeToState" -> flow {
                    // The table id comes from the proxy string after '/': "Table/tb-2" gives
                    // "tb-2", so each table answers with its own state.
                    emit(listOf(table(proxyString.substringAfter('/'))) as List<R>)
                    awaitCancellation()
                }
                else -> emptyFlow()
            }
        }

        override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null
    }

    // The clock never ticks and always reads 0. One ShareableTournamentService instance is shared
    // by the ongoing games and the repo.
    private fun tableRepo(rpc: Server, scope: CoroutineScope): TableRepo {
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long): Flow<Long> = emptyFlow()
            override fun now() = 0L
        }
        val tournaments = ShareableTournamentService(rpc, scope, clock)
        return TableRepo(rpc, TableStateCache(scope, rpc), ShareableOngoingGames(scope, ShareableLobbyService(scope, rpc), tournaments),
            AdviceDurationCalculator(AppConfig()), tournaments, clock)
    }

    @Test
    fun aTournamentGameFollowsTheTableTheHeroIsSeatedAt() = runBlocking {
        val rpc = Server()
        val scope = CoroutineScope(Dispatchers.Default)
        val repo = tableRepo(rpc, scope)

        // The 60-second timeout fails the test instead of hanging if the hero's move never
        // arrives.
        val tables = withTimeout(60_000) {
            // distinctUntilChanged drops repeated states of the same table. onEach marks each id
            // seen, which releases the server's next move. take(2) ends collection after tb-1 and
            // tb-2.
            repo.observeGameState(TournamentGameAddress("t-1", "club-1")).map { it.id }.distinctUntilChanged().onEach { rpc.seen += it }.take(2).toList()
        }
        assertEquals(listOf("tb-1", "tb-2"), tables)
        // The participation stream is opened once, then each table's state once, in the order of
        // the hero's moves; the unseated null entry opens no table stream.
        assertEquals(
            listOf("Tournament/t-1 subscribeToHeroParticipationState", "Table/tb-1 subscribeToState", "Table/tb-2 subscribeToState"),
            rpc.subscriptions,
        )
        // Stops the repo's collectors of the open-ended server flows, which would otherwise
        // outlive the test.
        scope.cancel()
    }

    /** The tables host's hand history of a tournament game follows the hero's table too: each table's hands keyed by its id. */
    @Test
    fun theHandHistoryFollowsTheTableTheHeroIsSeatedAt() = runBlocking {
        val rpc = Server()
        val scope = CoroutineScope(Dispatchers.Default)
        val repo = tableRepo(rpc, scope)

        val hands = withTimeout(60_000) {
            HandHistoryRepoImpl(rpc, repo).observeHandHistory(listOf(TournamentGameAddress("t-1", "club-1")))
                .map { byTable -> byTable.mapValues { (_, list) -> list.map { it.handId } } }.onEach { rpc.seen += it.keys }.take(2).toList()
        }
        // One map per table, each holding only that table's hands: the history switches tables
        // rather than accumulating them.
        assertEquals(listOf(mapOf("tb-1" to listOf("hand@tb-1")), mapOf("tb-2" to listOf("hand@tb-2"))), hands)
        scope.cancel()
    }
}
