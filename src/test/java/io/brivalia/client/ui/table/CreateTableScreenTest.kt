package io.brivalia.client.ui.table

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.di.ClientComponent
import app.lobby.LobbyService
import app.lobby.PokerTable
import app.registry.RpcClient
import app.repo.AreaRepo
import com.auth0.android.jwt.JWT
import app.ui.binding.ImageRowBinding2
import app.ui.binding.StatisticItemBinding
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.addtable.AddNewTableDialog
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtable.CreateTableRequestDialog
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.waitOnMainLooper
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Inject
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

/**
 * Table creation (the new game chooser's cash row) by the manager of the chosen club: the form, named and sent
 * with its create button, creates the table on the game server, and the result dialog names it in place of the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class CreateTableScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** The app's own client and area choice, filled by the app's injector. */
    class AppParts {
        @Inject lateinit var rpc: RpcClient
        @Inject lateinit var areaRepo: AreaRepo
    }

    @Test
    fun theClubManagerCreatesATableFromTheForm() = StandIns.start().use {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp("host", "secret1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val parts = AppParts()
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(parts))
        val clubId = awaitOffMainLooper {
            ClubService(parts.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null))
        }
        parts.areaRepo.selectArea(clubId)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.addNewTableDialog, bundleOf("clubId" to clubId, "leagueId" to null))
        idle()
        DataBindingUtil.getBinding<ImageRowBinding2>(shown<AddNewTableDialog>(navHost).requireView())!!.itemTwo.root.performClick()
        idle()
        val binding = shown<CreateTableDialog>(navHost).binding
        binding.sixthField.setText("Friday Cash")
        waitOnMainLooper { binding.secondaryButton.isEnabled }
        binding.secondaryButton.performClick()

        val result = DataBindingUtil.getBinding<StatisticItemBinding>(shown<CreateTableRequestDialog>(navHost).requireView())!!
        assertEquals("Friday Cash", result.mLabel.text.toString())
        val tables = awaitOffMainLooper { LobbyService(parts.rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(listOf("Friday Cash"), tables.map { (it as PokerTable).name })
    }

    @Test
    fun aPlayerWhoDoesNotManageTheClubIsRefusedWithoutACrash() = StandIns.start().use {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val auth = app.connectionMonitorService.authService
        awaitOffMainLooper { auth.signUp("owner", "secret1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val parts = AppParts()
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(parts))
        val ownerToken = awaitOffMainLooper { auth.getAccessToken() }
        val clubId = awaitOffMainLooper {
            ClubService(parts.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null))
        }
        // A member of the owner's club, signed in on the app.
        awaitOffMainLooper { auth.signUp("player", "secret1") }
        val playerToken = awaitOffMainLooper { auth.getAccessToken() }
        val playerId = JWT(playerToken).subject!!
        awaitOffMainLooper { parts.rpc.updateToken(playerToken); ClubService(parts.rpc, "Clubs").joinClub(displayId = clubId) }
        awaitOffMainLooper { parts.rpc.updateToken(ownerToken); ClubService(parts.rpc, "Clubs").approveJoinRequest(userId = playerId, clubId = clubId) }
        awaitOffMainLooper { parts.rpc.updateToken(playerToken) }
        parts.areaRepo.selectArea(clubId)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.addNewTableDialog, bundleOf("clubId" to clubId, "leagueId" to null))
        idle()
        DataBindingUtil.getBinding<ImageRowBinding2>(shown<AddNewTableDialog>(navHost).requireView())!!.itemTwo.root.performClick()
        idle()
        val binding = shown<CreateTableDialog>(navHost).binding
        binding.sixthField.setText("Not Mine")
        waitOnMainLooper { binding.secondaryButton.isEnabled }
        binding.secondaryButton.performClick()

        val result = DataBindingUtil.getBinding<StatisticItemBinding>(shown<CreateTableRequestDialog>(navHost).requireView())!!
        assertEquals("Not Mine", result.mLabel.text.toString())
        assertEquals(activity.getString(R.string.add_on_text), result.mValue.text.toString())
        val tables = awaitOffMainLooper { LobbyService(parts.rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(emptyList<String>(), tables.map { (it as PokerTable).name })
    }

    private inline fun <reified T : Fragment> shown(navHost: NavHostFragment): T {
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is T && it.isResumed } as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
