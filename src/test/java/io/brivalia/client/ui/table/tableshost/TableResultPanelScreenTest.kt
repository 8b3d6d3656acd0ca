package io.brivalia.client.ui.table.tableshost

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.poker.model.ClubId
import app.poker.model.OccupiedSeat
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.assertReadable
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.screenRect
import io.brivalia.client.tap
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.TablePageScreenTest
import io.brivalia.client.waitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.auth.AuthServerStub

/** The tables host's results panel (`TableResultViewModel`, made by its factory) on the host's table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats' rotator lays its path out (as TablePageScreenTest)
class TableResultPanelScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** A seated hero's running session is listed, and the panel's loading bar goes once the first list came in; the tables button shows it. */
    @Test
    fun thePanelListsTheSeatedHerosSessionAndEndsItsLoading() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val (page, seats) = TablePageScreenTest().openTablePage(navHost, clubId)
        seats[1].root.performClick()
        val states = page.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.seats?.getOrNull(1) is OccupiedSeat }

        val panel = (page.parentFragment as TablesHostFragment).binding.tableResult
        val rows = panel.viewModel!!.currentResults
        waitOnMainLooper(60, { "rows ${rows.value} loading bar ${panel.progressBar.visibility}" }) {
            rows.value.orEmpty().size == 1 && panel.progressBar.visibility == View.GONE
        }
        // The host's tables button shows the panel under its top bar, on the panel's own opaque ground, readable.
        val tables = (page.parentFragment as TablesHostFragment).binding.tablesButton
        tap(tables)
        waitOnMainLooper(60) { panel.root.isShown }
        assertTrue(screenRect(panel.root).top >= screenRect(tables).bottom)
        val ground = Bitmap.createBitmap(panel.root.width, panel.root.height, Bitmap.Config.ARGB_8888).apply { panel.root.draw(Canvas(this)) }
        assertEquals(255, Color.alpha(ground.getPixel(ground.width / 2, ground.height - 1)))
        assertReadable(panel.root)
        // The hero leaves: the ended session is the panel's one completed row.
        page.binding.leaveButton.performClick()
        waitOnMainLooper(60, { panel.viewModel!!.completedResults.value }) { panel.secondRecyclerView.adapter?.itemCount == 1 }
    }
}
