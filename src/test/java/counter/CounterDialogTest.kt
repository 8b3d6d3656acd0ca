package counter

import androidx.databinding.DataBindingUtil
import app.clubs2.ClubService
import app.extensions.TimeFormatter
import app.ui.binding.ClubMemberBinding2
import app.ui.binding.MelvaRioMembersBinding
import clubs.StandInSession
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.counter.CounterDialog
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.tableshost.TablesHostActions
import io.brivalia.client.waitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The tables host's counter sheet (job 43), opened in the running app the way the host's action opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class CounterDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = DeleteRequestScreenTest.trustTheSignInStandIn()
    }

    @Test
    fun theCounterSendsChipsToACheckedMemberAndClaimsThemBack() = StandIns.start().use {
        // The app's user, signed up (so the sheet knows it as the host), hosts a club that u2 has joined.
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val clubs = ClubService(rpc, "Clubs")
        val clubChips = { awaitOffMainLooper { clubs.getClubs().single().balance } }
        awaitOffMainLooper {
            ClubService(StandInSession(RuntimeEnvironment.getApplication(), "u2").rpc, "Clubs").joinClub(displayId = clubs.getClubs().single().displayId!!)
            clubs.approveJoinRequest(userId = "u2", clubId = clubId)
        }
        // What TablesHostToCounterAction(clubId) opens from the tables host (pending).
        navHost.navController.navigate(R.id.counterDialog, TablesHostActions.TablesHostToCounterAction(clubId).arguments)
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is CounterDialog && it.isResumed } }
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<CounterDialog>().single().binding as MelvaRioMembersBinding
        val rows = { (0 until sheet.itemList.childCount).map { DataBindingUtil.getBinding<ClubMemberBinding2>(sheet.itemList.getChildAt(it))!! } }
        val row = { rows().single { it.viewModel?.id == "u2" } }
        waitOnMainLooper { rows().size == 2 }
        row().selectedBox.performClick()
        sheet.inputField.setText("100")
        waitOnMainLooper { sheet.actionButton.isEnabled }
        sheet.actionButton.performClick()
        waitOnMainLooper { row().chipsText.text.toString() == TimeFormatter.format(false, 10_000L) }
        assertEquals(990_000L, clubChips())
        row().selectedBox.performClick()
        sheet.inputField.setText("40")
        waitOnMainLooper { sheet.submitButton.isEnabled }
        sheet.submitButton.performClick()
        waitOnMainLooper { row().chipsText.text.toString() == TimeFormatter.format(false, 6_000L) }
        assertEquals(994_000L, clubChips())
    }
}
