package io.brivalia.client.ui.table

import androidx.databinding.DataBindingUtil
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lobby3.LobbyAdapter
import app.nav.actions.NavigationActions
import app.poker.model.ClubId
import app.ui.binding.HeaderScreenBinding
import app.ui.binding.TableScreenBinding2
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.main.LobbyScreenTest
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import io.brivalia.client.waitOnMainLooper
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
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Full Ring", 9, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        // The club lobby's row asks for the tables host on the table, which the app's navigator opens (as TablePageScreenTest).
        val lobby = LobbyScreenTest().openLobby(navHost, clubId)
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        waitOnMainLooper(60) { adapter.itemCount == 1 }
        lobby.viewModel.dialogs.removeObservers(lobby.viewLifecycleOwner)
        adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        waitOnMainLooper(60) { lobby.viewModel.dialogRequests.value is NavigationActions.TablesHostAction }
        val asked = lobby.viewModel.dialogRequests.value!!
        navHost.childFragmentManager.beginTransaction().remove(lobby).commitNow()
        navHost.navController.navigate(asked)
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        val host = navHost.childFragmentManager.fragments.single { it is TablesHostFragment }
        waitOnMainLooper(90, { host.childFragmentManager.fragments }) { host.childFragmentManager.fragments.any { it is TableFragment && it.isResumed } }
        val page = host.childFragmentManager.fragments.single { it is TableFragment } as TableFragment

        // Nine seats laid out (the nine-seat binding), each wired to the seat request; the last one seats the hero there.
        waitOnMainLooper(90, { "params ${page.viewModel.tableData.sourceState.value}" }) { page.binding.chipRail.avatarView.isInflated }
        val layout = DataBindingUtil.getBinding<TableScreenBinding2>(page.binding.chipRail.avatarView.root)!!
        val seats = with(layout) { listOf(avatarLeft, avatarRight, avatarTop, avatarBottom, avatarCenter, cardLeft, cardRight, cardTop, cardBottom) }
        waitOnMainLooper(60) { seats.all { it.root.hasOnClickListeners() } }
        seats[8].root.performClick()
        val states = page.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.heroSeatIndex?.toInt() == 8 }
    }
}
