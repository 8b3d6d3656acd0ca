package io.brivalia.client.ui.table

import android.graphics.Rect
import androidx.databinding.DataBindingUtil
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.poker.model.ClubId
import app.ui.binding.TableScreenBinding2
import app.ui.binding.ToggleRowsBinding
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.assertDrawn
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.screenRect
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import io.brivalia.client.waitOnMainLooper
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.auth.AuthServerStub

/** The table page of a table that is not four-handed: the layout of its size (`rows_N`, the mapper's `table_layout_N`) and its seats. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats' rotator lays its path out (as TablePageScreenTest)
class TableSeatCountsScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun aNineSeatTablesPageLaysOutNineSeatsAndTheLastSeatsTheHero() = StandIns.start().use {
        val page = openTablesPage(9, "Full Ring")

        // Nine seats laid out (the nine-seat binding), each wired to the seat request; the last one seats the hero there.
        val layout = DataBindingUtil.getBinding<TableScreenBinding2>(page.binding.chipRail.avatarView.root)!!
        val seats = with(layout) { listOf(avatarLeft, avatarRight, avatarTop, avatarBottom, avatarCenter, cardLeft, cardRight, cardTop, cardBottom) }
        waitOnMainLooper(60) { seats.all { it.root.hasOnClickListeners() } }
        seats[8].root.performClick()
        val states = page.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.heroSeatIndex?.toInt() == 8 }
    }

    /** A six-seat table's page lays its seats round the table: each drawn whole in the page, none over another seat or the board. */
    @Test
    fun aSixSeatTablesPageLaysItsSeatsApartRoundTheBoard() = StandIns.start().use {
        val page = openTablesPage(6, "Six Max")
        val layout = DataBindingUtil.getBinding<ToggleRowsBinding>(page.binding.chipRail.avatarView.root)!!
        val seats = with(layout) { listOf(firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, fifthSwitch, sixthSwitch) }.map { it.root }
        waitOnMainLooper(60) { seats.all { it.hasOnClickListeners() } }
        val inPage = screenRect((page.parentFragment as TablesHostFragment).binding.tablesPager)
        val board = screenRect(page.binding.potView.root)
        for (seat in seats) {
            assertTrue("$seat at ${screenRect(seat)} out of $inPage", seat.isShown && inPage.contains(screenRect(seat)))
            for (other in seats) assertTrue("$seat over $other at ${screenRect(seat)}", seat === other || !Rect.intersects(screenRect(seat), screenRect(other)))
            assertTrue("$seat at ${screenRect(seat)} over the board at $board", !Rect.intersects(screenRect(seat), board))
            assertDrawn(seat)
        }
    }

    /**
     * A manager's club with a cash table of [seats] seats, [name], whose club lobby row asks for the tables host on it, which the
     * app's navigator opens (as TablePageScreenTest); its page once its seats' layout is inflated.
     */
    private fun openTablesPage(seats: Short, name: String): TableFragment {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), name, seats, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val page = TablePageScreenTest().openPage(navHost, clubId)
        waitOnMainLooper(90, { "params ${page.viewModel.tableData.sourceState.value}" }) { page.binding.chipRail.avatarView.isInflated }
        return page
    }
}
