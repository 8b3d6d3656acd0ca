package io.brivalia.client.ui.table.tableshost

import androidx.databinding.DataBindingUtil
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lobby3.LobbyAdapter
import app.lobby3.LobbyItem
import app.poker.model.ClubId
import app.ui.binding.HeaderScreenBinding
import app.lorderio.LordeRioService
import app.poker.model.OccupiedSeat
import app.repo.GameAddressState
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.fingerTap
import io.brivalia.client.tap
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.main.LobbyScreenTest
import io.brivalia.client.ui.table.TablePageScreenTest
import io.brivalia.client.ui.table.tableshost.dialog.AddTableBottomSheetDialog
import io.brivalia.client.waitOnMainLooper
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.auth.AuthServerStub

/**
 * The tables host's add-table sheet: its embedded club lobby offers the tables not open yet, a row opens that table in the host, and the sheet
 * closes; seated at the first table, the hero takes a seat at the one opened and buys in there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's pages lay out their seats (as TablePageScreenTest)
class AddTableSheetScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun aTablePickedInTheSheetsLobbyOpensInTheHost() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        fun table(name: String) = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), name, 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        table("Friday Cash")
        val hero = awaitOffMainLooper { (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService.currentUser(false) }!!
        awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-hero", clubId, hero.id, 10_000) }
        val first = TablePageScreenTest().openPage(navHost, clubId)
        val host = first.parentFragment as TablesHostFragment
        // A finger's tap on a free seat of a table's page, then (once the hero's games hold that table) on its top-up's buy: the hero's stack there.
        fun buysIn(page: TableFragment, seat: Int) {
            tap(TablePageScreenTest().seats(page)[seat].root)
            val states = page.viewModel.tableData.tableStates
            waitOnMainLooper(60, { host.hostViewModel.ongoingGames.value }) { host.hostViewModel.ongoingGames.value.any { it is GameAddressState.ActiveGame && it.address.primaryId == page.viewModel.gameAddress.primaryId } }
            fingerTap(page.binding.chatPanel.allInButton)
            waitOnMainLooper(60, { states.value.firstOrNull()?.seats?.get(seat) }) { (states.value.first().seats[seat] as? OccupiedSeat)?.inGameStack == 40L }
        }
        buysIn(first, 2)
        val second = table("Saturday Cash")

        // No action of the code opens the sheet: the test navigates to its destination over the host.
        navHost.navController.navigate(R.id.addTableBottomSheetDialog)
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is AddTableBottomSheetDialog && it.isResumed } }
        val sheet = navHost.childFragmentManager.fragments.single { it is AddTableBottomSheetDialog } as AddTableBottomSheetDialog
        waitOnMainLooper(60) { sheet.childFragmentManager.fragments.any { it is LobbyFragment && it.isResumed } }
        val lobby = sheet.childFragmentManager.fragments.single { it is LobbyFragment } as LobbyFragment

        // The embedded lobby offers the club's tables the host does not show yet: the second one only. Its row is pressed.
        val adapter = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList.adapter as LobbyAdapter
        waitOnMainLooper(60, { adapter.currentList }) { adapter.currentList.map { (it as? LobbyItem.TableLobbyItem)?.tableId } == listOf(second) }
        LobbyScreenTest().row(lobby, 1).itemView.performClick()

        // The pick goes back through the sheet to the host, which shows that table; the sheet closes.
        waitOnMainLooper(60, { host.hostViewModel.activeTableAddress.value }) { (host.hostViewModel.activeTableAddress.value as? TableAddress)?.tableId == second }
        waitOnMainLooper(60, { navHost.navController.currentDestination }) { navHost.childFragmentManager.fragments.none { it is AddTableBottomSheetDialog } }

        // Watching it, the hero takes a free seat there and buys in: the host stays on that table, its top-up inside the window.
        waitOnMainLooper(60) { host.childFragmentManager.fragments.any { it is TableFragment && it.isResumed && (it.viewModel.gameAddress as TableAddress).tableId == second } }
        buysIn(host.childFragmentManager.fragments.single { it is TableFragment && it.isResumed } as TableFragment, 1)
    }
}
