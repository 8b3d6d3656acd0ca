package counter

import io.brivalia.client.ui.table.TablePageScreenTest
import android.view.View
import androidx.databinding.DataBindingUtil
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.poker.model.ClubId
import app.ui.binding.PagerItemTableBinding
import app.clubs2.ClubService
import app.extensions.TimeFormatter
import app.ui.binding.ClubMemberBinding2
import app.ui.binding.MelvaRioMembersBinding
import clubs.StandInSession
import io.brivalia.client.StandIns
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.screenRect
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.counter.CounterDialog
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.waitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The tables host's counter sheet (job 43), opened in the running app from the tables host's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the table page's seats' rotator lays its path out (as TablePageScreenTest)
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
        // Its opener: the tables host's menu, on one of the club's cash tables opened from the club lobby's row (as
        // TablePageScreenTest opens it); the menu shows the counter to the club's host.
        awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val tablesHost = TablePageScreenTest().openTablesHost(navHost, clubId)
        val host = tablesHost.binding
        host.menuButton.performClick()
        val menu = host.tableMenu as PagerItemTableBinding
        val vm = tablesHost.hostViewModel
        waitOnMainLooper(90, { "menu ${menu.root.visibility} ${vm.isMenuVisible.value}, counter ${menu.cashierButton.visibility} ${vm.cashierVisible.value}, club ${vm.activeTableName.value}, table ${vm.activeTableAddress.value}" }) {
            menu.root.visibility == View.VISIBLE && menu.cashierButton.visibility == View.VISIBLE }
        menu.cashierButton.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is CounterDialog && it.isResumed } }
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
        // As drawn: the member's ID and its balance stand apart, not run together into one figure.
        val (id, balance) = row().let { screenRect(it.betText) to screenRect(it.chipsText) }
        assertTrue("ID at $id, balance at $balance", balance.left - id.right >= 8)
        row().selectedBox.performClick()
        sheet.inputField.setText("40")
        waitOnMainLooper { sheet.submitButton.isEnabled }
        sheet.submitButton.performClick()
        waitOnMainLooper { row().chipsText.text.toString() == TimeFormatter.format(false, 6_000L) }
        assertEquals(994_000L, clubChips())
        // Both members checked, 6,000.00 each is more than the club's 9,940.00: Claim can, Send cannot.
        rows().forEach { it.selectedBox.performClick() }
        sheet.inputField.setText("6000")
        waitOnMainLooper { sheet.submitButton.isEnabled && !sheet.actionButton.isEnabled }
        rows().forEach { it.selectedBox.performClick() }
        // Made the club's agent, u2 gets the chips sent in its agent wallet; its player chips stay.
        awaitOffMainLooper { clubs.assignAgent(agentUserId = "u2", clubId = clubId) }
        waitOnMainLooper { row().viewModel?.role == ClubMemberRole.AGENT }
        // A redraw computed while both were checked can check them again: as a user would, looking at the list, the test
        // taps each box that differs until u2's box alone stays checked.
        waitOnMainLooper { rows().filter { it.selectedBox.isChecked != (it.viewModel?.id == "u2") }.onEach { it.selectedBox.performClick() }.isEmpty() }
        sheet.inputField.setText("100")
        waitOnMainLooper { sheet.actionButton.isEnabled }
        sheet.actionButton.performClick()
        waitOnMainLooper { clubChips() == 984_000L }
        assertEquals(10_000L, awaitOffMainLooper { ClubService(StandInSession(RuntimeEnvironment.getApplication(), "u2").rpc, "Clubs").getClubs().single().mineAgentBalance })
        assertEquals(TimeFormatter.format(false, 6_000L), row().chipsText.text.toString())
    }
}
