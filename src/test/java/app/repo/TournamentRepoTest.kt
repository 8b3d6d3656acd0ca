/*
 * Tests TournamentRepo against a fake ServerRpc that records every call's params and answers
 * subscriptions from canned requirements, club lists or per-method flows. repo() wires the
 * collaborators: clubs, lobby, areas and the areas' ongoing games live in GlobalScope, while
 * ShareableTournamentService takes the scope and clock the test passes. The tests cover club
 * request events, the register and unregister commands, command requirements decoded into lobby
 * requests, the late-registration clock, and the tables host's blind and break toasts. Tests that
 * create their own scope cancel it at the end.
 */
package app.repo

import app.di2.MoshiFactory
import app.di2.NetworkModule
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.shareable.ShareableTournamentService
import app.tournament.TournamentRequest
import app.tournament.mtt.GeneralTournamentState
import app.tournaments.commands.CommandRequirement
import bridge.PokerValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.brivalia.client.entities.TournamentGameAddress
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.clubs2.ClubInfo
import app.shareable.ClubsService
import auth.AuthState
import clubs.ClubRequestEvent
import clubs.PendingApproval
import clubs.Suspended
import io.brivalia.client.jsonrpc.KtorWebsocketServiceTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import io.brivalia.client.jsonrpc.RpcService
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.support.CloseableCoroutineScope
import app.tables.host.TablesHostTournamentVmLayer
import io.brivalia.client.ui.widget.compose.ToastData
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import tournament.AwaitingStart
import tournament.Blind
import tournament.LevelState
import tournament.ScheduledBreak

/** Registration through the repo, and the server's command requirements as the lobby reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TournamentRepoTest {
    private class ServerRpc(
        private val requirements: List<CommandRequirement> = emptyList(),
        private val clubLists: List<List<ClubInfo>> = emptyList(),
        private val streams: Map<String, Flow<List<*>>> = emptyMap(),
    ) : RpcService {
        /**
         * Params of each call, in order. Its size also numbers the replies and generated ids.
         */
        val sent = mutableListOf<List<*>>()

        /**
         * Every call succeeds. The result's version counts the calls so far: "v1" for the first,
         * "v2" for the second.
         */
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R {
            sent += rpcParams
            @Suppress("UNCHECKED_CAST")
            return tournament.ApplyCommandResult("v${sent.size}") as R
        }

        /**
         * Before any call this gives "id0--" followed by the tag.
         */
        override fun generateId(tag: String?): String = "id${sent.size}--$tag"

        @Suppress("UNCHECKED_CAST")
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            when (methodName) {
                "subscribeToCommandRequirements" -> flowOf(requirements as List<R>)
                "subscribeToClubs" -> clubLists.asFlow() as Flow<List<R>>
                else -> (streams[methodName] ?: emptyFlow()) as Flow<List<R>>
            }

        override fun observeServiceStatus() = emptyFlow<io.brivalia.client.jsonrpc.ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: idling.IdlingResourceListener? = null
    }

    /**
     * Real wall time and no ticks, so lateRegClock measures against System.currentTimeMillis.
     */
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long): Flow<Long> = emptyFlow()
        override fun now(): Long = System.currentTimeMillis()
    }

    // The shared clubs flow keeps a coroutine in its scope for as long as the scope lives: not the test's own.
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun repo(rpc: RpcService, scope: kotlinx.coroutines.CoroutineScope, clock: TimeProvider = this.clock): TournamentRepo {
        // Auth stays Idle throughout.
        val auth = KtorWebsocketServiceTest.FakeAuth(MutableStateFlow(AuthState.Idle))
        val clubs = ClubsService(rpc, kotlinx.coroutines.GlobalScope, auth)
        val lobby = ShareableLobbyService(kotlinx.coroutines.GlobalScope, rpc)
        val tournaments = ShareableTournamentService(rpc, scope, clock)
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("areas", android.content.Context.MODE_PRIVATE)
        val areas = AreaRepo(preferences, ShareableOngoingGames(kotlinx.coroutines.GlobalScope, lobby, tournaments), clubs, auth,
            LeagueRepo(rpc), PermissionsRepo(rpc), kotlinx.coroutines.GlobalScope)
        return TournamentRepo(rpc, Dispatchers.Unconfined, areas, clubs, lobby, app.shareable.ParticipantsApi(Dispatchers.Unconfined, rpc), tournaments)
    }

    /**
     * Only the id, isMyClub and isSuspended vary; every other field is null, empty or fixed.
     */
    private fun club(id: String, mine: Boolean, suspended: Boolean) = ClubInfo(
        clubId = id, name = id, userIds = emptyList(), userWaitingApprovalIds = emptyList(), tableCount = null,
        location = null, balance = null, displayId = null, leagueId = null, order = null, avatarUri = null, isMyClub = mine,
        isSuspended = suspended, agentUserIds = null, userAgents = null, mineBalance = null, mineAgentBalance = null, obraLor = null,
        managers = null, leagueManagers = null, ownerId = "u1", mineProfit = null, mineHandsPlayed = null, isPublic = null,
    )

    @Test
    fun clubRequestsComeFromTheSharedClubsFlowEachToldOnce() = runBlocking {
        val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.Default)
        val waiting = club("c1", mine = false, suspended = false)
        // c1 is not the user's club in both lists. c2 is the user's club, unsuspended in the first
        // list and suspended in the second.
        val rpc = ServerRpc(clubLists = listOf(
            listOf(waiting, club("c2", mine = true, suspended = false)),
            listOf(waiting, club("c2", mine = true, suspended = true)),
        ))

        val events = repo(rpc, scope).clubRequestEvents().take(2).toList()

        // c1 yields one PendingApproval even though it appears in both lists. c2 yields Suspended
        // only once the second list marks it suspended.
        assertEquals(listOf(ClubRequestEvent("c1", PendingApproval, null), ClubRequestEvent("c2", Suspended, null)), events)
        scope.cancel()
    }

    @Test
    fun registerAndUnregisterApplyTheirCommandToTheTournamentsProxy() = runBlocking {
        val rpc = ServerRpc()
        // Uses runBlocking's own scope, so nothing needs cancelling afterwards.
        val repo = repo(rpc, this)
        val address = TournamentGameAddress("t-7", "club-1")

        // Register is the first call, so its result carries "v1".
        assertEquals("v1", repo.register(address).appliedToStateVersion)
        repo.unregister(address)

        // Params index 3 holds a list whose second element is the command as a PokerValue; its
        // typeLabel names the command class.
        val labels = rpc.sent.map { ((it[3] as List<*>)[1] as PokerValue).typeLabel }
        // The first three params are the tournament's proxy, the interface name and the method.
        assertEquals(listOf("Tournament/t-7", "Gazebo.Tournaments.Tournament", "applyCommand"), rpc.sent[0].take(3))
        assertEquals(listOf("Gazebo.Tournaments.Command.Register", "Gazebo.Tournaments.Command.Unregister"), labels)
    }

    @Test
    fun serverRequirementsDecodeToTheirClassesAndFoldIntoTheLobbysRequests() = runBlocking {
        // The app's Moshi factory resolves each "@class" name to its CommandRequirement subclass.
        val moshi = MoshiFactory(NetworkModule()).get() as Moshi
        val type = Types.newParameterizedType(List::class.java, CommandRequirement::class.java)
        val requirements = moshi.adapter<List<CommandRequirement>>(type).fromJson(
            """[{"@class":"Gazebo.Tournaments.CommandRequirement.CloseTournament","stateVersion":"3"},
               {"@class":"Gazebo.Tournaments.CommandRequirement.Unregister","stateVersion":"3"},
               {"@class":"Gazebo.Tournaments.CommandRequirement.AcceptRebuyRequest","stateVersion":"3",
                "amount":500,"rake":50,"endAtMs":9000,"rebuysLeft":null}]"""
        )!!
        val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.Default)
        val repo = repo(ServerRpc(requirements), scope)
        val address = TournamentGameAddress("t-7", null)

        // Unregister and the rebuy, with amount 500, rake 50, end 9000 and no rebuy count, become
        // lobby requests. CloseTournament yields none.
        assertEquals(
            listOf(TournamentRequest.Unregister, TournamentRequest.AcceptReBuyRequest(500, 50, 9000, null)),
            repo.tournamentsApi.commands.observe(address).first()
        )
        // The first state the repo streams for this tournament is the Unregister request.
        assertEquals(TournamentRequest.Unregister, repo.streamTournamentState(address).first())
        scope.cancel()
    }

    @Test
    fun lateRegistrationClockFollowsStartLevelLengthAndLastLevel() = runBlocking {
        val repo = repo(ServerRpc(), this)
        val minute = 60_000L
        // Levels last 10 minutes, and late registration runs until the given level.
        fun general(startAtMs: Long, untilLevel: Int?) = GeneralTournamentState(
            "t-7", "1", "Sunday", startAtMs, 0, 0, 1, 0, 10 * minute, 1000, null, untilLevel, null, null, null, null, null
        )
        val now = System.currentTimeMillis()

        // Three 10-minute levels make a 30-minute window; starting 5 minutes from now, the clock
        // is BeforeStart with "30".
        assertEquals(TimeBound.BeforeStart("30"), repo.lateRegClock(general(now + 5 * minute, 3)).first())
        // Ten minutes and a second into the 30-minute window, the clock reads AfterStart "20".
        assertEquals(TimeBound.AfterStart("20"), repo.lateRegClock(general(now - 10 * minute - 1000, 3)).first())
        // Thirty-one minutes after the start, past the 30-minute window, the clock is Unbounded.
        assertEquals(TimeBound.Unbounded, repo.lateRegClock(general(now - 31 * minute, 3)).first())
        // An until-level of 0 leaves the clock Unset.
        assertEquals(TimeBound.Unset, repo.lateRegClock(general(now, 0)).first())
    }

    @Test
    fun theTablesHostToastsTheSelectedTournamentsBlindsUpsAndBreakOnsets() = runBlocking {
        // The tournament starts at level 1 with blinds 10/20.
        val levels = MutableStateFlow(listOf(LevelState(1, Blind(10, 20), 0, 60_000)))
        val lifecycle = MutableStateFlow<List<*>>(emptyList<Any>())
        // The streams are keyed by the subscribe method name each one answers.
        val rpc = ServerRpc(streams = mapOf("subscribeToLevelState" to levels, "subcribeToLifecycleState" to lifecycle))
        // A single tick at time 0.
        val ticks = object : TimeProvider {
            override fun observe(intervalMs: Long): Flow<Long> = flowOf(0L)
            override fun now(): Long = 0L
        }
        // Unconfined runs collectors in the caller's thread, so each value set below reaches
        // toasts before the next line runs, and the assertion needs no waiting.
        val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined)
        val repo = repo(rpc, scope, ticks)
        val lobby = ShareableLobbyService(scope, rpc)
        val games = OngoingGamesManager(ShareableOngoingGames(scope, lobby, repo.tournamentsApi), lobby)
        // The selected tournament is t-7.
        val layer = TablesHostTournamentVmLayer(CloseableCoroutineScope(scope.coroutineContext), MutableStateFlow(emptyList()), repo, games, ticks,
            MutableStateFlow(TournamentGameAddress("t-7", "club-1")))
        val toasts = mutableListOf<Any>()
        // Both message flows collect into one list, in the order they are produced.
        val job = scope.launch { merge(layer.registrationMessages, layer.pauseMessages).toList(toasts) }

        // Level 2 raises the blinds to 20/40.
        levels.value = listOf(LevelState(2, Blind(20, 40), 60_000, 60_000))
        lifecycle.value = listOf(ScheduledBreak(120_000, 180_000))
        // The break is still listed, now joined by AwaitingStart.
        lifecycle.value = listOf(ScheduledBreak(120_000, 180_000), AwaitingStart(null))

        // The initial level and three updates give two toasts. The first is the blind-up, from
        // 0.10/0.20 to 0.20/0.40, one hundredth of the level's values. The second is a single
        // message for the break's onset; the repeated break in the last update adds none.
        assertEquals(listOf(ToastData.BlindUp("0.10", "0.20", "0.20", "0.40"), ToastData.Message()), toasts)
        job.cancel()
        scope.cancel()
    }
}
