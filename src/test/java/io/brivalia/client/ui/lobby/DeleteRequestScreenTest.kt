package io.brivalia.client.ui.lobby

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.lobby.MultiTableTournament
import app.lobby.TournamentGamesFinished
import app.registry.RpcClient
import app.di.ClientComponent
import app.lobby.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lobby.model.LobbyService as LobbyManagerService
import app.nav.actions.NavigationActions
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.poker.model.ClubId
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.ui.table.CreateTableScreenTest
import io.brivalia.client.waitOnMainLooper
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

/** The club lobby's delete requests: each dialog names its table or tournament, and its delete button closes it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class DeleteRequestScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** A signed-up club manager's app: its nav host, its own client and the club. */
    internal fun managerApp(): Triple<NavHostFragment, RpcClient, String> {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp("host", "secret1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitOnMainLooper { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val parts = CreateTableScreenTest.AppParts()
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(parts))
        val clubId = awaitOffMainLooper { ClubService(parts.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
        return Triple(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment, parts.rpc, clubId)
    }

    /** The request the club lobby's view model makes opens its dialog, which shows once resumed. */
    private inline fun <reified T : Fragment> open(navHost: NavHostFragment, request: NavDirections): T {
        navHost.navController.navigate(request)
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is T } as T
    }

    @Test
    fun theManagerDeletesATableFromTheDialog() = StandIns.start().use {
        val (navHost, rpc, clubId) = managerApp()
        val tableId = awaitOffMainLooper { LobbyManagerService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val dialog = open<DeleteTableRequestDialog>(navHost, NavigationActions.DeleteTableRequest(tableId, "Friday Cash"))
        assertEquals("Friday Cash", dialog.binding.captionView.text.toString())
        dialog.binding.secondButton.performClick()

        waitOnMainLooper { navHost.navController.currentDestination?.id != R.id.deleteTableRequestDialog }
        val tables = awaitOffMainLooper { LobbyService(rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(emptyList<Any>(), tables)
    }

    @Test
    fun theManagerDeletesATournamentFromTheDialog() = StandIns.start().use {
        val (navHost, rpc, clubId) = managerApp()
        val tournamentId = awaitOffMainLooper { rpc.call<String>("LobbyManager", "Gazebo.LobbyManager.Service", "createTournament",
            listOf("idem", mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000)), listOf(String::class)) }

        val dialog = open<DeleteTournamentRequestDialog>(navHost, NavigationActions.DeleteTournamentRequest(tournamentId, "Sunday Cup"))
        assertEquals("Sunday Cup", dialog.binding.titleView.text.toString())
        dialog.binding.secondButton.performClick()

        waitOnMainLooper { navHost.navController.currentDestination?.id != R.id.deleteTournamentRequestDialog }
        val tournament = awaitOffMainLooper { LobbyService(rpc, "Lobby").subscribeToTournaments(listOf(clubId)).first() }.single() as MultiTableTournament
        assertTrue("${tournament.status}", tournament.status is TournamentGamesFinished)
    }
}
