/*
 * Creates a six-seat cash table through the lobby service and navigates QueueAction to open
 * QueueDialogFragment in the running app. It waits until the sheet's status text shows the table's
 * name and its footer reads "0/6" for the new six-seat table, both filled from the game server.
 * assertReadable then checks the drawn sheet.
 */
package io.brivalia.client.ui.table.dialog.queue

import io.brivalia.client.assertReadable
import androidx.databinding.DataBindingUtil
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.nav.actions.NavigationActions
import app.poker.model.ClubId
import app.ui.binding.ListBindingBase
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.waitOnMainLooper
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The table's queue sheet, opened by its action in the running app: it names the table and counts its seats from the game server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class QueueDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = DeleteRequestScreenTest.trustTheSignInStandIn()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theSheetShowsTheTableAndItsSeats() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        // Table creation blocks, so it runs off the main looper and returns the new table's id for
        // the address.
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        navHost.navController.navigate(NavigationActions.QueueAction(CashGameAddress(tableId, clubId)))
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is QueueDialogFragment && it.isResumed } }
        // single asserts that exactly one queue sheet is attached before its binding is read.
        val binding = DataBindingUtil.getBinding<ListBindingBase>(navHost.childFragmentManager.fragments.single { it is QueueDialogFragment }.requireView())!!
        // Both texts arrive asynchronously, so one condition waits for both rather than asserting
        // either early.
        waitOnMainLooper { binding.statusText.text.toString() == "Friday Cash" && binding.footerText.text.toString() == "0/6" }
        assertReadable(binding.root)
    }
}
