package io.brivalia.client.ui.tournament

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.di.ClientComponent
import app.registry.RpcClient
import app.repo.AreaRepo
import app.ui.binding.ImageRowBinding2
import app.ui.binding.StatisticItemBinding
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.addtable.AddNewTableDialog
import io.brivalia.client.ui.addtable.createtable.CreateTableRequestDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.waitOnMainLooper
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Tournament creation (job 34) from the new game chooser's tournament row, by the manager of the club the
 * hero has chosen: the form's create button stays off until the name is valid, and pressed it creates the
 * tournament on the game server, whose answer the result dialog shows in place of the form; with no club chosen
 * there is no owner and the result dialog says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class CreateTournamentScreenTest {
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
    fun theClubManagerCreatesATournamentFromTheForm() = StandIns.start().use {
        val (result, navHost) = createFromTheForm(chooseTheClub = true)
        assertEquals(listOf("Sunday Cup", navHost.getString(R.string.buy_in_text)), listOf(result.mLabel.text, result.mValue.text).map { it.toString() })
        assertFalse(navHost.childFragmentManager.fragments.any { it is CreateTournamentDialog && it.isAdded })
    }

    @Test
    fun withoutAChosenClubNoTournamentIsCreated() = StandIns.start().use {
        val (result, navHost) = createFromTheForm(chooseTheClub = false)
        assertEquals(listOf("Tournament creation failed", navHost.getString(R.string.add_on_text)), listOf(result.mLabel.text, result.mValue.text).map { it.toString() })
    }

    /** Signs up, makes a club, opens the form from the chooser's tournament row, names the tournament and presses create. */
    private fun createFromTheForm(chooseTheClub: Boolean): Pair<StatisticItemBinding, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp("host", "secret1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitOnMainLooper { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
        idle()
        val parts = AppParts()
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTournamentDialog", CreateTournamentDialog::class.java), arrayOf(parts))
        val clubId = awaitOffMainLooper {
            ClubService(parts.rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null))
        }
        if (chooseTheClub) parts.areaRepo.selectArea(clubId)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.addNewTableDialog, bundleOf("clubId" to clubId, "leagueId" to null))
        idle()
        val chooser = shown<AddNewTableDialog>(navHost)
        DataBindingUtil.getBinding<ImageRowBinding2>(chooser.requireView())!!.itemOne.root.performClick()
        idle()
        val binding = shown<CreateTournamentDialog>(navHost).binding
        waitOnMainLooper { !binding.hasPendingBindings() }
        binding.nameInput.setText("Sunday Cup")
        waitOnMainLooper { binding.actionButton.isEnabled }
        binding.actionButton.performClick()
        return DataBindingUtil.getBinding<StatisticItemBinding>(shown<CreateTableRequestDialog>(navHost).requireView())!! to navHost
    }

    private inline fun <reified T : Fragment> shown(navHost: NavHostFragment): T {
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is T && it.isResumed } as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
