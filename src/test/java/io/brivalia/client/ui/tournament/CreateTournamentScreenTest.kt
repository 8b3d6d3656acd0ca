package io.brivalia.client.ui.tournament

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ImageRowBinding2
import app.ui.binding.StatisticItemBinding
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.ui.addtable.AddNewTableDialog
import io.brivalia.client.ui.addtable.createtable.CreateTableRequestDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.main.LobbyScreenTest
import io.brivalia.client.waitOnMainLooper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

/**
 * Tournament creation (job 34) from the new game chooser's tournament row (the club lobby's add-table badge opens the chooser), by the manager of the club the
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

    @Test
    fun theClubManagerCreatesATournamentFromTheForm() = StandIns.start().use {
        val (navHost, _, clubId) = DeleteRequestScreenTest().managerApp()
        val result = createFromTheForm(navHost, LobbyScreenTest().openNewGameChooser(navHost, clubId))
        assertEquals(listOf("Sunday Cup", navHost.getString(R.string.buy_in_text)), listOf(result.mLabel.text, result.mValue.text).map { it.toString() })
        assertFalse(navHost.childFragmentManager.fragments.any { it is CreateTournamentDialog && it.isAdded })
        // The creation is done with the new game chooser: it closed with the form.
        assertFalse("the new game chooser stays open", navHost.childFragmentManager.fragments.any { it is AddNewTableDialog && it.isAdded })
    }

    /** The lobby's badge always has a chosen club: with none, the chooser is opened by its destination (job-tests.md). */
    @Test
    fun withoutAChosenClubNoTournamentIsCreated() = StandIns.start().use {
        val (navHost, _, clubId) = DeleteRequestScreenTest().managerApp()
        navHost.navController.navigate(R.id.addNewTableDialog, bundleOf("clubId" to clubId, "leagueId" to null))
        idle()
        val result = createFromTheForm(navHost, shown<AddNewTableDialog>(navHost))
        assertEquals(listOf("Tournament creation failed", navHost.getString(R.string.add_on_text)), listOf(result.mLabel.text, result.mValue.text).map { it.toString() })
    }

    @Test
    fun aParticipantsBoundTypedWhileTheOtherIsEmptyShowsAnErrorWithoutACrash() = StandIns.start().use {
        val (navHost, _, clubId) = DeleteRequestScreenTest().managerApp()
        DataBindingUtil.getBinding<ImageRowBinding2>(LobbyScreenTest().openNewGameChooser(navHost, clubId).requireView())!!.itemOne.root.performClick()
        idle()
        val binding = shown<CreateTournamentDialog>(navHost).binding
        waitOnMainLooper { !binding.hasPendingBindings() }
        // The maximum typed with the minimum emptied, then the minimum with the maximum emptied.
        binding.stateInput.setText("")
        binding.countryInput.setText("8")
        assertEquals(navHost.getString(R.string.buyin_validation), binding.countryInput.error?.toString())
        binding.countryInput.setText("")
        binding.stateInput.setText("4")
        assertEquals(navHost.getString(R.string.max_players_count), binding.countryInput.error?.toString())
    }

    /** The chooser's tournament row opens the form; named, its create button sends it: the result dialog. */
    private fun createFromTheForm(navHost: NavHostFragment, chooser: AddNewTableDialog): StatisticItemBinding {
        DataBindingUtil.getBinding<ImageRowBinding2>(chooser.requireView())!!.itemOne.root.performClick()
        idle()
        val binding = shown<CreateTournamentDialog>(navHost).binding
        waitOnMainLooper { !binding.hasPendingBindings() }
        binding.nameInput.setText("Sunday Cup")
        waitOnMainLooper { binding.actionButton.isEnabled }
        binding.actionButton.performClick()
        return DataBindingUtil.getBinding<StatisticItemBinding>(shown<CreateTableRequestDialog>(navHost).requireView())!!
    }

    private inline fun <reified T : Fragment> shown(navHost: NavHostFragment): T {
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is T && it.isResumed } as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
