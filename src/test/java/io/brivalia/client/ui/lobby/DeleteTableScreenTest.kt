package io.brivalia.client.ui.lobby

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

/** The club lobby's delete request for a table: the dialog names the table and its delete button closes it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class DeleteTableScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun theManagerDeletesATableFromTheDialog() = StandIns.start().use {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp("host", "secret1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val parts = CreateTableScreenTest.AppParts()
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(parts))
        val clubId = awaitOffMainLooper { ClubService(parts.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
        val tableId = awaitOffMainLooper { LobbyManagerService(parts.rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(NavigationActions.DeleteTableRequest(tableId, "Friday Cash"))
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is DeleteTableRequestDialog && it.isResumed } }
        val dialog = navHost.childFragmentManager.fragments.single { it is DeleteTableRequestDialog } as DeleteTableRequestDialog
        assertEquals("Friday Cash", dialog.binding.captionView.text.toString())
        dialog.binding.secondButton.performClick()

        waitOnMainLooper { navHost.navController.currentDestination?.id != R.id.deleteTableRequestDialog }
        val tables = awaitOffMainLooper { LobbyService(parts.rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(emptyList<Any>(), tables)
    }
}
