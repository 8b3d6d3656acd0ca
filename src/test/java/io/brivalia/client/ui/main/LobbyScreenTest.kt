package io.brivalia.client.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.di.ClientComponent
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lobby3.LobbyAdapter
import app.nav.actions.NavigationActions
import app.poker.model.ClubId
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.ClubRecommendationBinding
import app.ui.binding.HeaderScreenBinding
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.CreateTableScreenTest
import io.brivalia.client.waitOnMainLooper
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

/** The club lobby as the main page's pager makes it (`LobbyFragment()` with empty arguments), over a manager's club. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class LobbyScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** The lobby over the club, as the main page's pager adds it. */
    private fun openLobby(navHost: NavHostFragment, clubId: String): LobbyFragment {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val parts = CreateTableScreenTest.AppParts()
        Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(parts))
        parts.areaRepo.selectArea(clubId)
        val lobby = LobbyFragment().apply { arguments = Bundle() }
        navHost.childFragmentManager.beginTransaction().add(navHost.id, lobby).commitNow()
        return lobby
    }

    @Test
    fun theClubsTournamentShowsInTheListAndItsRowOpensItsLobby() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        awaitOffMainLooper { rpc.call<String>("LobbyManager", "Gazebo.LobbyManager.Service", "createTournament",
            listOf("idem", mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000)), listOf(String::class)) }
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(openLobby(navHost, clubId).requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        waitOnMainLooper(60) { adapter.itemCount == 1 }

        // The list's row for it, as the adapter makes and binds it: the tournament's name, and a tap opens its lobby.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertTrue("Sunday Cup" in texts(row))
        row.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.tournamentLobbyHostFragment }
    }

    @Test
    fun theClubsCashTableShowsInTheListAndItsRowAsksForTheTablesHost() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val lobby = openLobby(navHost, clubId)
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        waitOnMainLooper(60) { adapter.itemCount == 1 }

        // Its row shows the table's name; a tap asks for the tables host on it (which waits, part table: not followed).
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertTrue("Friday Cash" in texts(row))
        lobby.viewModel.dialogs.removeObservers(lobby.viewLifecycleOwner)
        row.performClick()
        val asked = NavigationActions.TablesHostAction(CashGameAddress(tableId, clubId))
        try { waitOnMainLooper(60) { lobby.viewModel.dialogRequests.value == asked } }
        catch (e: IllegalStateException) { throw AssertionError("asked for ${lobby.viewModel.dialogRequests.value}, rows ${adapter.currentList}", e) }
    }

    @Test
    fun theClubLobbyShowsItsClubAndAsksBeforeLeavingIt() = StandIns.start().use {
        val (navHost, _, clubId) = DeleteRequestScreenTest().managerApp()
        val lobby = openLobby(navHost, clubId)
        waitOnMainLooper { "Aces" in texts(lobby.requireView()) }

        val binding = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!
        val confirmation = (binding.tablePreview as ButtonPanelBinding)
        (binding.chipPair as ClubRecommendationBinding).iconView.performClick()
        waitOnMainLooper { confirmation.root.visibility == View.VISIBLE }
        confirmation.leftButton.performClick()
        waitOnMainLooper { confirmation.root.visibility != View.VISIBLE }
    }

    /** The texts the view shows once laid out again (the list places its rows on a layout pass). */
    private fun texts(view: View): List<String> {
        view.requestLayout()
        return when (view) {
            is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
            is ViewGroup -> view.children.flatMap { texts(it) }.toList()
            else -> emptyList()
        }
    }
}
