/*
 * Builds AreaRepo over a stub RpcService, Robolectric shared preferences and Default-dispatcher
 * scopes, then waits on its flows with 30 s timeouts. The stub answers every subscription with one
 * list of clubs and every call with a Boolean from a permission predicate. From this the tests
 * check area selection, its persistence across a rebuilt repo, the league-keyed table area and the
 * delete rights. Each test cancels its scope at the end to stop the repo's collectors.
 */
package app.repo

import android.content.Context
import app.clubs2.ClubInfo
import app.lobby2.Area
import app.permissions.CloseTablePermission
import app.permissions.CloseTournamentPermission
import app.poker.ui.TimeProvider
import app.shareable.ClubsService
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import auth.AuthService
import auth.AuthState
import auth.MockAuthService
import idling.IdlingResourceListener
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.mock.MockUserRepo
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The lobby's area: the club list a signed-in user's subscription gives, the stored selection, the league key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AreaRepoTest {
    /**
     * The one club the tests use; its league-1 is the id expected to key the table area and the
     * league's tournament permission.
     */
    private val league = ClubInfo("club-1", "Club 1", emptyList(), emptyList(), 2, null, null, "100", "league-1", null, null, true,
        false, null, null, null, null, null, null, null, null, null, null, null)

    /** Answers the clubs subscription with [clubs] and a permission check with [allows] of the permission asked. */
    private class Server(val clubs: List<ClubInfo>, val allows: (Any?) -> Boolean = { true }) : RpcService {
        // Takes the first element of params[3], then that list's first element: the first
        // permission of the call's single argument. Any other shape hands null to the predicate,
        // and the Boolean is returned unchecked as R.
        override suspend fun <R> call(rpcMethod: String, rpcParams: List<*>, returnTypes: List<KClass<*>>, throwTypes: List<KClass<*>>): R =
            @Suppress("UNCHECKED_CAST") (allows(((rpcParams.getOrNull(3) as? List<*>)?.firstOrNull() as? List<*>)?.firstOrNull()) as R)
        override fun generateId(tag: String?) = "id"
        // Every subscription, whatever its method, emits the clubs once and completes.
        override suspend fun <R> subscribe(proxyString: String, interfaceName: String, methodName: String, param: List<*>?, dataTypes: List<KClass<*>>): Flow<List<R>> =
            @Suppress("UNCHECKED_CAST") (flowOf(clubs) as Flow<List<R>>)
        override fun observeServiceStatus() = emptyFlow<ServiceStatusService.Status>()
        override fun disconnect() {}
        override var idlingResourceListener: IdlingResourceListener? = null
    }

    @Test
    fun selectedClubIsStoredAndRestoredAndItsLeagueKeysTheTableAreaWhenPermitted() = runBlocking {
        val rpc = Server(listOf(league))
        val scope = CoroutineScope(Dispatchers.Default)
        // Real preferences under Robolectric, which the test reads back to know when the selection
        // has been written.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("areas", Context.MODE_PRIVATE)
        val first = repo(rpc, scope, preferences)
        withTimeout(30_000) {
            // Nothing stored: the global area.
            assertEquals(Area.globalArea, first.currentArea.first { it != null })
            first.selectArea("club-1")
            assertEquals("club-1", first.currentArea.first { it != Area.globalArea }?.clubId)
            // The club's league id keys the table area once the permission check allows it, as the
            // default predicate does.
            assertEquals(TableAreaId("league-1", true), first.tableAreaId.first { it != null })
            // The selection is stored asynchronously, so the test polls for it before building a
            // second repo; without this wait the restore could run before the write.
            while (preferences.getString("lastSelectedAreaId", null) != "club-1") delay(10)
            // A new start restores the stored club.
            assertEquals("club-1", repo(rpc, scope, preferences).selectedArea.first())
        }
        scope.cancel()
    }

    /**
     * Builds a complete repo on the given rpc, scope and preferences; two repos on the same
     * preferences model two app starts.
     */
    private fun repo(rpc: RpcService, scope: CoroutineScope, preferences: android.content.SharedPreferences): AreaRepo {
        // The mock auth service, with its state pinned to Idle in a fresh flow on each call.
        val auth = object : AuthService by MockAuthService(MockUserRepo()) {
            override fun getAuthStateFlow() = MutableStateFlow<AuthState>(AuthState.Idle)
            override fun authState() = getAuthStateFlow()
        }
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long) = emptyFlow<Long>()
            override fun now() = 0L
        }
        return AreaRepo(preferences,
            ShareableOngoingGames(scope, ShareableLobbyService(scope, rpc), ShareableTournamentService(rpc, scope, clock)),
            ClubsService(rpc, scope, auth), auth, LeagueRepo(rpc), PermissionsRepo(rpc), scope)
    }

    @Test
    fun deleteRightsAreTheCloseTableAndCloseTournamentPermissionsOnTheClubsAndTheLeaguesArea() = runBlocking {
        // Tables may be closed in the club, tournaments in the league, nothing else.
        val rpc = Server(listOf(league)) { permission ->
            permission is CloseTablePermission && permission.areaId == "club-1" ||
                permission is CloseTournamentPermission && permission.areaId == "league-1"
        }
        val scope = CoroutineScope(Dispatchers.Default)
        val areas = repo(rpc, scope, RuntimeEnvironment.getApplication().getSharedPreferences("rights", Context.MODE_PRIVATE))
        val rights = withTimeout(30_000) {
            // The stored selection (none: the global area) is restored first.
            areas.currentArea.first { it != null }
            areas.selectArea("club-1")
            // Skips earlier emissions until the club's table right turns true, which needs the
            // selection and the permission answers to have arrived.
            areas.observeIsUserCanDeleteItems().first { it.first.canDeleteClubTables }
        }
        // Club: tables yes, tournaments no. League: tables no, tournaments yes. This matches the
        // predicate above.
        assertEquals(CanDeleteClubItems(true, false) to CanDeleteLeagueItems(false, true), rights)
        scope.cancel()
    }
}
