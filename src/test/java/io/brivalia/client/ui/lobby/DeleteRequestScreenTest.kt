package io.brivalia.client.ui.lobby

import android.os.Looper
import androidx.fragment.app.Fragment
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.lobby.MultiTableTournament
import app.lobby.TournamentGamesFinished
import app.registry.RpcClient
import app.di.ClientComponent
import app.lobby.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lobby.model.LobbyService as LobbyManagerService
import app.lobby3.LobbyAdapter
import io.brivalia.client.ui.main.LobbyScreenTest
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

/** The club lobby's delete requests (a row's delete icon): each dialog names its table or tournament, and its delete button closes it on the server. */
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
        // The client comes from the app's own injection graph, so the club is created as the
        // signed-up user, who becomes its manager.
        val (navHost, rpc) = signedUpApp("host")
        val clubId = awaitOffMainLooper { ClubService(rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
        return Triple(navHost, rpc, clubId)
    }

    /** The app started by a user who signed up as [nickname]: its nav host and its own client. */
    internal fun signedUpApp(nickname: String): Pair<NavHostFragment, RpcClient> {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        // Sign-up happens before the activity is built, so the splash finds a stored sign-in and
        // routes past itself.
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp(nickname, "secret1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitOnMainLooper { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
        // Two more seconds of main-looper time let work queued after the splash's route settle
        // before the graph is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val parts = CreateTableScreenTest.AppParts()
        // The component's proxy handler is called directly with an AppParts where a
        // CreateTableDialog would go, so AppParts' injected fields receive the app's own
        // instances, among them rpc.
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(parts))
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment to parts.rpc
    }

    /** The club lobby's one row, pressed where [press] says, opens its delete dialog, which shows once resumed. */
    private inline fun <reified T : Fragment> open(navHost: NavHostFragment, clubId: String, press: (LobbyAdapter.BaseViewHolder) -> View): T {
        // row(lobby, 1) waits until the adapter lists exactly one item, then creates and binds a
        // fresh holder for position 0; press picks the view to click inside it.
        press(LobbyScreenTest().row(LobbyScreenTest().openLobby(navHost, clubId), 1)).performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is T && it.isResumed } }
        // single throws if more than one fragment of type T stands in the nav host.
        return navHost.childFragmentManager.fragments.single { it is T } as T
    }

    @Test
    fun theManagerDeletesATableFromTheRowsDeleteIcon() = StandIns.start().use {
        val (navHost, rpc, clubId) = managerApp()
        awaitOffMainLooper { LobbyManagerService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val dialog = open<DeleteTableRequestDialog>(navHost, clubId) { (it as LobbyAdapter.TableViewHolder).binding.iconEnd }
        assertEquals("Friday Cash", dialog.binding.captionView.text.toString())
        dialog.binding.secondButton.performClick()

        // Leaving the dialog's destination marks the confirm as handled before the server is
        // queried.
        waitOnMainLooper { navHost.navController.currentDestination?.id != R.id.deleteTableRequestDialog }
        // The subscription's first emission is taken as the server's current list, which must be
        // empty once the only table is deleted.
        val tables = awaitOffMainLooper { LobbyService(rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(emptyList<Any>(), tables)
    }

    @Test
    fun theManagerDeletesATournamentFromTheRowsDeleteIcon() = StandIns.start().use {
        val (navHost, rpc, clubId) = managerApp()
        // The start is an hour ahead (3_600_000 ms), so the tournament is still scheduled when it
        // is deleted.
        awaitOffMainLooper { rpc.call<String>("LobbyManager", "Gazebo.LobbyManager.Service", "createTournament",
            listOf("idem", mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000)), listOf(String::class)) }

        val dialog = open<DeleteTournamentRequestDialog>(navHost, clubId) { (it as LobbyAdapter.TournamentViewHolder).binding.iconView }
        assertEquals("Sunday Cup", dialog.binding.titleView.text.toString())
        dialog.binding.secondButton.performClick()

        waitOnMainLooper { navHost.navController.currentDestination?.id != R.id.deleteTournamentRequestDialog }
        // A deleted tournament stays listed: the single entry must have its status turned to
        // TournamentGamesFinished, and the status is printed if the assertion fails.
        val tournament = awaitOffMainLooper { LobbyService(rpc, "Lobby").subscribeToTournaments(listOf(clubId)).first() }.single() as MultiTableTournament
        assertTrue("${tournament.status}", tournament.status is TournamentGamesFinished)
    }
}
