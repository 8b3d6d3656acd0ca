/*
 * Feeds LobbyRepo subscription updates keyed by method name and reads the lobby lists it builds:
 * an area's tables and the tournament elements. ServerRpc replays each method's updates once and
 * fails any plain call. The clock is fixed at now, and resource lookups return their id as text,
 * so expected strings can be built from the same ids. The tournament tests supply four
 * subscriptions, whose method names must match exactly the ones the repo subscribes with.
 */
package app.repo

import app.lobby.MultiTableTournament
import app.lobby.PokerTable
import app.lobby.TableFinishedStatus
import app.lobby.TableStartedStatus
import app.lobby.TournamentInProgress
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.shareable.ShareableLobbyService
import app.shareable.ShareableTournamentService
import app.tournament.LateRegEvent
import app.tournament.TournamentStatus
import app.tournament.mtt.GeneralTournamentState
import app.tournaments.commands.Register
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tournament.Cancelled
import tournament.CancelledManually
import tournament.InProgress

/**
 * The club lobby's two lists as LobbyRepo builds them from the Lobby and Tournament subscriptions. In Robolectric's sandbox, as
 * a retry's jitter (kotlin's Random) reads android.os.Build, which outside it breaks that class for the Robolectric tests after.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyRepoTest {
    /**
     * Fixed clock time; the tournament start and the late-registration minutes are measured from
     * it.
     */
    private val now = 10_000_000L
    /**
     * SupervisorJob keeps one failing child from cancelling the others; stop() cancels the whole
     * scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    /** Answers each subscription by method name with the lists given for it. */
    private class ServerRpc(private val updates: Map<String, List<List<Any?>>>) : RpcClient {
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R =
            error("no call expected")
        override fun generateId(tag: String?) = "id--$tag"
        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            updates[methodName]?.let { flowOf(*it.toTypedArray()) as Flow<List<R>> } ?: emptyFlow()
    }

    private fun repo(rpc: RpcClient): LobbyRepo {
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long): Flow<Long> = emptyFlow()
            override fun now(): Long = now
        }
        val resources = object : ResourceLookup {
            override fun getDimension2(id: Int) = 0f
            override fun getString2(id: Int, vararg args: Any?) = "string $id"
            override fun getColor2(id: Int) = 0
            override fun getInteger(id: Int) = 0
        }
        // Both shareable services run on the same rpc and scope as the repo, and the tournament
        // service on the same clock.
        return LobbyRepo(rpc, ShareableLobbyService(scope, rpc), ShareableTournamentService(rpc, scope, clock), clock, resources)
    }

    /**
     * Only id, order, status and finish time vary; the defaults give a started table with no
     * finish time.
     */
    private fun table(id: String, order: String?, status: app.lobby.TableStatus = TableStartedStatus(), finishedAt: Long? = null) =
        PokerTable("club-1", id, "NoLimitHoldem", id, 2, 6, null, null, 1, 2, null, status, finishedAt, null, null, order,
            null, null, null, null, null, null, null, null, null, null, null)

    @Test
    fun areaTablesDropClosedOnesAndKeepTheOrderAnUpdateLeavesOut() = runBlocking {
        // Two updates. The first has one open table, one with a finished status and one with a
        // finish time; the second gives t1 no order and adds t4.
        val rpc = ServerRpc(mapOf("subscribeToTables" to listOf(
            listOf(table("t1", "b"), table("t2", "a", TableFinishedStatus()), table("t3", "c", finishedAt = 5)),
            listOf(table("t1", null), table("t4", null)),
        )))
        val lists = withTimeout(30_000) { repo(rpc).observeAreas(listOf("club-1")).take(2).toList() }
        // t2 (finished status) and t3 (finishedAt set) are both dropped, so a finish time alone
        // hides a table.
        assertEquals(listOf("t1"), lists[0].map { it.tableId })
        // t1 keeps its order "b" when the second update leaves it null, while t4, which never had
        // an order, stays null.
        assertEquals(listOf("t1" to "b", "t4" to null), lists[1].map { it.tableId to it.order })
    }

    private fun tournament(registered: Boolean) = MultiTableTournament("mtt-1", null, "club-1", "Sunday", 100, registered,
        TournamentInProgress(), "NoLimitHoldem", null, now - 60_000, null, null, true, 4)

    /**
     * The 10 * 60_000 and the 3 are the level length and the late-registration level count that
     * the expectation below is computed from.
     */
    private fun general() = GeneralTournamentState("mtt-1", "v1", "Sunday", now - 60_000, 100, 400, 1, 4,
        10 * 60_000L, 1000, null, 3, null, null, null, null, null)

    @Test
    fun aRunningTournamentOpenToTheHeroOffersLateRegistrationWithTheMinutesLeft() = runBlocking {
        val rpc = ServerRpc(mapOf(
            "subscribeToTournaments" to listOf(listOf(tournament(registered = false))),
            "subscribeToCommandRequirements" to listOf(listOf(Register("v1"))),
            "subcribeToLifecycleState" to listOf(listOf(InProgress())),
            "subscribeToGeneralState" to listOf(listOf(general())),
        ))
        // Waits past the empty lists until the combined element appears; single() fails if there
        // is more than one.
        val element = withTimeout(30_000) { repo(rpc).observeShareableLobbies(listOf("club-1")).first { it.isNotEmpty() } }.single()
        // Late registration ends after 3 levels of 10 minutes from a start a minute ago: 29 minutes left, plus the current one.
        assertEquals(LateRegEvent.LateReg(30), element.command)
        assertEquals(TournamentStatus.InProgress, element.tournamentStatus)
        // A tournament the hero has not registered for is expected with isNotCollected false.
        assertEquals(false, element.isNotCollected)
    }

    @Test
    fun theTournamentsAreSubscribedAgainAfterTheirSessionCloses() = runBlocking {
        val server = ServerRpc(mapOf(
            "subscribeToTournaments" to listOf(listOf(tournament(registered = false))),
            "subscribeToCommandRequirements" to listOf(emptyList()),
            "subcribeToLifecycleState" to listOf(listOf(InProgress())),
            "subscribeToGeneralState" to listOf(listOf(general())),
        ))
        // The first subscription ends as one on a closed session does (SharedSocketSession's IOException).
        var closed = false
        // Delegates to server, except that the first tournaments subscription throws when
        // collected, so the repo must subscribe again to see the tournament.
        val rpc = object : RpcClient by server {
            override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
                if (methodName == "subscribeToTournaments" && !closed) flow { closed = true; throw IOException("Socket upstream closed") }
                else server.subscribe(proxyString, interfaceName, methodName, param, dataTypes)
        }
        // Reaching the element at all shows that the repo subscribed again; if it stopped after
        // the error, this wait would time out.
        val element = withTimeout(30_000) { repo(rpc).observeShareableLobbies(listOf("club-1")).first { it.isNotEmpty() } }.single()
        assertEquals("mtt-1", element.id)
    }

    @Test
    fun aTournamentCancelledByItsOrganizerSaysSoAndHidesFromTheEmbeddedLobby() = runBlocking {
        val rpc = ServerRpc(mapOf(
            "subscribeToTournaments" to listOf(listOf(tournament(registered = true))),
            "subscribeToCommandRequirements" to listOf(emptyList()),
            "subcribeToLifecycleState" to listOf(listOf(Cancelled(CancelledManually()))),
            "subscribeToGeneralState" to listOf(listOf(general())),
        ))
        val element = withTimeout(30_000) { repo(rpc).observeShareableLobbies(listOf("club-1")).first { it.isNotEmpty() } }.single()
        // The resource stub turns the status string id into "string <id>", so the cancelled text
        // is checked by its id.
        assertEquals(TournamentStatus.Cancelled("string ${io.brivalia.client.R.string.mtt_status_cancelled}"), element.tournamentStatus)
        // Cancelled by the organizer: hidden from the embedded lobby even though the hero is
        // registered.
        assertEquals(true, element.isNotVisibleInEmbeddedState)
        // A cancelled tournament offers no late registration.
        assertEquals(LateRegEvent.Idle, element.command)
    }
}
