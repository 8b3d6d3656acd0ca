package io.brivalia.client.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.lobby3.SeatsAdapter
import app.tournament.LateRegEvent
import app.ui.binding.MembersBinding
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.ui.tournament.v2.dialog.TournamentConfirmUnregDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.di.ClientComponent
import clubs.StandInSession
import gazebo.leagues.LeaguesService
import com.auth0.android.jwt.JWT
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lobby3.LobbyAdapter
import app.lobby3.LobbyItem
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
import io.brivalia.client.ui.addtable.AddNewTableDialog
import io.brivalia.client.ui.host.HostFragment
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import app.ui.binding.ListSkeletonBinding
import app.ui.binding.StatusRowBinding
import io.brivalia.client.ui.table.CreateTableScreenTest
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.assertReadable
import io.brivalia.client.fingerTap
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import io.brivalia.client.screenRect
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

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
    internal fun openLobby(navHost: NavHostFragment, clubId: String): LobbyFragment {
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theClubsTournamentShowsInTheListAndItsRowOpensItsLobby() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        awaitOffMainLooper { rpc.call<String>("LobbyManager", "Gazebo.LobbyManager.Service", "createTournament",
            listOf("idem", mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000)), listOf(String::class)) }
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(openLobby(navHost, clubId).requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        waitOnMainLooper(60) { adapter.itemCount == 1 }
        // As drawn: a row short enough for the list to show two.
        waitOnMainLooper(60) { list.childCount > 0 && list.getChildAt(0).height > 0 }
        assertTrue("list ${list.height} px, row ${list.getChildAt(0).height} px", list.height >= 2 * list.getChildAt(0).height)

        // The list's row for it, as the adapter makes and binds it: the tournament's name, and a tap opens its lobby.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertTrue("Sunday Cup" in texts(row))
        row.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.tournamentLobbyHostFragment }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theClubsCashTableShowsInTheListAndItsRowAsksForTheTablesHost() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val lobby = mainPageLobby(navHost, clubId)
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        waitOnMainLooper(60, { "club ${lobby.viewModel.clubName.value}, items ${lobby.viewModel.lobbyItems.value}" }) { adapter.itemCount == 1 }
        // The list stands on the screen, under the carousel.
        assertTrue("list at ${screenRect(list)}", screenRect(list).height() > 0 && screenRect(lobby.requireView()).contains(screenRect(list)))
        // As drawn: a row short enough for the list to show two, whole in the list at its end too and clear of the + button,
        // and the carousel's start time a time, not a money figure.
        waitOnMainLooper(60) { list.childCount > 0 && list.getChildAt(0).height > 0 }
        assertTrue("list ${list.height} px, row ${list.getChildAt(0).height} px", list.height >= 2 * list.getChildAt(0).height)
        list.scrollBy(0, list.height)
        val plus = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.badge
        assertTrue("row ${screenRect(list.getChildAt(0))} in list ${screenRect(list)}, + at ${screenRect(plus)}",
            screenRect(list).contains(screenRect(list.getChildAt(0))) && !Rect.intersects(screenRect(list.getChildAt(0)), screenRect(plus)))
        assertTrue(texts(lobby.requireView()).toString(), texts(lobby.requireView()).none { Regex("""\d{1,3}( \d{3})+\.\d\d""").matches(it) })
        // As drawn: the stakes' status dot and their figures stand apart.
        val stakes = (list.getChildAt(0) as ViewGroup).allViews.filterIsInstance<TextView>().single { it.compoundDrawables[0] != null }
        val drawn = Bitmap.createBitmap(stakes.width, stakes.height, Bitmap.Config.ARGB_8888).also { stakes.draw(Canvas(it)) }
        val gap = (stakes.compoundDrawables[0].bounds.width() until stakes.width).takeWhile { x -> (0 until stakes.height).all { y -> drawn.getPixel(x, y) == 0 } }.size
        assertTrue("the stakes' dot stands $gap px from their figures", gap >= 3)

        // Its row shows the table's name; a finger's tap on it opens the tables host on it (the page itself: TablePageScreenTest),
        // one host over the main page, which the host menu's Back shows again.
        val row = list.getChildAt(0)
        assertTrue("Friday Cash" in texts(row))
        fingerTap(row)
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        val host = navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment
        waitOnMainLooper(60) { (host.hostViewModel.activeTableAddress.value as? CashGameAddress)?.tableId == tableId }
        assertEquals(R.id.mainFragment, navHost.navController.previousBackStackEntry?.destination?.id)
        fingerTap(host.binding.menuButton)
        fingerTap(host.binding.tableMenu.buttonThird)
        waitOnMainLooper(60, { navHost.navController.currentDestination }) { navHost.navController.currentDestination?.id == R.id.mainFragment }
    }

    /** The app's open games (what a lobby row's tap records). */
    class OpenGames { @javax.inject.Inject lateinit var repo: app.repo.OngoingGamesManager }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aFourthTableWhileThreeAreOpenAsksForTheMaxTablesDialog() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tableIds = (1..4).map { n -> awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Cash $n", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) } }
        // Three tables open, as three row taps record them.
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val games = OpenGames().also { Proxy.getInvocationHandler(app.appComponent).invoke(app.appComponent,
            ClientComponent::class.java.getMethod("injectCreateTableDialog", CreateTableDialog::class.java), arrayOf(it)) }.repo
        // One tap after another: the open games' flow writes its list back, so each address is awaited in it first.
        tableIds.take(3).forEach { id -> CashGameAddress(id, clubId).let { address -> games.replaceAddress(address)
            awaitOffMainLooper { withTimeout(60_000) { games.ongoingGamesFacade.getOngoingGames().first { open -> open.any { it.address == address } } } } } }
        // The fourth table's row asks for the max-tables dialog (its literal action id) instead of the tables host.
        fun fourthRowAsksFor(open: Int, actionId: Int): LobbyFragment {
            val lobby = openLobby(navHost, clubId)
            val list = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList
            val adapter = list.adapter as LobbyAdapter
            waitOnMainLooper(60, { "items ${lobby.viewModel.lobbyItems.value}, open ${lobby.viewModel.addressesFlow.value}" }) { adapter.itemCount == 4 && lobby.viewModel.addressesFlow.value.size == open }
            lobby.viewModel.dialogs.removeObservers(lobby.viewLifecycleOwner)
            val at = adapter.currentList.indexOfFirst { (it as LobbyItem.TableLobbyItem).tableId == tableIds[3] }
            adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }.itemView.performClick()
            waitOnMainLooper(60, { lobby.viewModel.dialogRequests.value }) { lobby.viewModel.dialogRequests.value?.actionId == actionId }
            return lobby
        }
        val lobby = fourthRowAsksFor(3, R.id.action_global_maxTablesReachedDialog)
        // The request goes on to the nav host, as the main page's lobby sends it: the dialog opens.
        navHost.childFragmentManager.beginTransaction().remove(lobby).commitNow()
        navHost.navController.navigate(lobby.viewModel.dialogRequests.value!!)
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is io.brivalia.client.ui.table.dialog.MaxTablesReachedDialog && it.isResumed } }
        assertReadable(navHost.childFragmentManager.fragments.single { it is io.brivalia.client.ui.table.dialog.MaxTablesReachedDialog }.requireView())

        // The user leaves one of the watched tables: in the tables host on it, the menu's "Close table" (shown while the table
        // is only watched) closes it, and the fourth table's row then asks for the tables host.
        navHost.navController.popBackStack()
        navHost.navController.navigate(NavigationActions.TablesHostAction(CashGameAddress(tableIds[0], clubId)))
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        val host = navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment
        waitOnMainLooper(60) { (host.hostViewModel.activeTableAddress.value as? CashGameAddress)?.tableId == tableIds[0] }
        fingerTap(host.binding.menuButton)
        val close = host.binding.tableMenu.buttonFirst
        waitOnMainLooper(60) { close.isShown }
        assertEquals("Close table", close.text.toString())
        // The menu button tapped again as a finger (on what stands at its place) shuts the menu; the table stays open.
        fingerTap(host.binding.menuButton)
        waitOnMainLooper(60) { !close.isShown }
        assertEquals(null, awaitOffMainLooper { withTimeoutOrNull(3_000) { games.ongoingGamesFacade.getOngoingGames().first { open -> open.none { it.address.primaryId == tableIds[0] } } } })
        fingerTap(host.binding.menuButton)
        fingerTap(close)
        awaitOffMainLooper { withTimeout(60_000) { games.ongoingGamesFacade.getOngoingGames().first { open -> open.size == 2 && open.none { it.address.primaryId == tableIds[0] } } } }
        navHost.navController.popBackStack()
        assertEquals(NavigationActions.TablesHostAction(CashGameAddress(tableIds[3], clubId)),
            fourthRowAsksFor(2, R.id.action_global_tablesHostFragment).viewModel.dialogRequests.value)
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

    @Test
    fun aMemberLeavesTheClubFromItsLobby() = StandIns.start().use {
        val (navHost, rpc, _) = DeleteRequestScreenTest().managerApp()
        // Another user's club, which the app's user joins and the owner approves.
        val owner = ClubService(StandInSession(RuntimeEnvironment.getApplication(), "owner").rpc, "Clubs")
        val clubId = awaitOffMainLooper { owner.createClub(clubParams = CreateClubParams("Kings", null, null, null, null)) }
        val me = JWT(awaitOffMainLooper { (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService.getAccessToken() }).subject!!
        awaitOffMainLooper { ClubService(rpc, "Clubs").joinClub(displayId = clubId); owner.approveJoinRequest(userId = me, clubId = clubId) }
        val lobby = openLobby(navHost, clubId)
        waitOnMainLooper(60) { "Kings" in texts(lobby.requireView()) }

        // The leave icon asks; its confirmation leaves the club on the server (Clubs tellaRia, ClubService.leaveClub) and the lobby goes back.
        val binding = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!
        (binding.chipPair as ClubRecommendationBinding).iconView.performClick()
        val confirmation = binding.tablePreview as ButtonPanelBinding
        waitOnMainLooper { confirmation.root.visibility == View.VISIBLE }
        confirmation.rightButton.performClick()
        waitOnMainLooper(60) { lobby.viewModel.navigation.value != null }
        assertTrue(awaitOffMainLooper { ClubService(rpc, "Clubs").getClubs() }.none { it.clubId == clubId })
    }

    @Test
    fun theMainPagesLobbyOpensTheNewGameChooserForItsClub() = StandIns.start().use {
        val (navHost, _, clubId) = DeleteRequestScreenTest().managerApp()
        openNewGameChooser(navHost, clubId)
        assertEquals(clubId, navHost.navController.currentBackStackEntry!!.arguments!!.getString("clubId"))
    }

    /** The main page's lobby over the club: its add-table button (the badge) opens the new game chooser, shown once resumed. */
    internal fun openNewGameChooser(navHost: NavHostFragment, clubId: String): AddNewTableDialog {
        DataBindingUtil.getBinding<HeaderScreenBinding>(mainPageLobby(navHost, clubId).requireView())!!.badge.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is AddNewTableDialog && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is AddNewTableDialog && it.isResumed } as AddNewTableDialog
    }

    /** Presses the one row of an [openLobby] lobby; its request goes on to the nav host as the main page's lobby sends it (this lobby stands outside the graph). */
    internal fun pressRow(navHost: NavHostFragment, lobby: LobbyFragment) {
        lobby.viewModel.dialogs.removeObservers(lobby.viewLifecycleOwner)
        row(lobby, 1).itemView.performClick()
        waitOnMainLooper(60) { lobby.viewModel.dialogRequests.value != null }
        navHost.childFragmentManager.beginTransaction().remove(lobby).commitNow()
        navHost.navController.navigate(lobby.viewModel.dialogRequests.value!!)
    }

    /** The lobby's row [at] once it lists [count] items, as its adapter makes and binds it. */
    internal fun row(lobby: LobbyFragment, count: Int, at: Int = 0): LobbyAdapter.BaseViewHolder {
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        waitOnMainLooper(60) { adapter.itemCount == count }
        return adapter.createViewHolder(list, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }
    }

    @Test
    fun aSuspendedClubsLeagueTableRowShowsTheSuspendedNotice() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        // The club joins another user's league, which has a cash table: the club's lobby lists it, open to the club.
        val owner = StandInSession(RuntimeEnvironment.getApplication(), "owner").rpc
        val leagues = LeaguesService(owner, "Leagues")
        val leagueId = awaitOffMainLooper { leagues.createLeague(ownerClubId = ClubService(owner, "Clubs").createClub(clubParams =
            CreateClubParams("Royals", null, null, null, null)), name = "Royal") }
        awaitOffMainLooper { LeaguesService(rpc, "Leagues").joinLeague(leagueDisplayId = leagues.getLeague(leagueId).displayId, clubId = clubId)
            leagues.approveJoinRequest(clubId = clubId, leagueId = leagueId)
            LobbyService(owner, "LobbyManager").createPokerTable(params =
                TableParams(ClubId(leagueId), "League Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val lobby = mainPageLobby(navHost, clubId)
        val list = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.recyclerList
        val adapter = list.adapter as LobbyAdapter
        fun leagueTable() = adapter.currentList.singleOrNull() as? LobbyItem.TableLobbyItem
        waitOnMainLooper(60) { leagueTable()?.name == "League Cash" }
        assertEquals(false, leagueTable()!!.tableAreaIsSuspended)

        // The league's owner suspends the club: the app tells of it (job 15's club notice), whose close icon takes it away.
        awaitOffMainLooper { leagues.suspendClub(leagueId = leagueId, clubId = clubId) }
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is DeeplinkRequestDialog && it.isResumed } }
        val notice = DataBindingUtil.getBinding<StatusRowBinding>(navHost.childFragmentManager.fragments.single { it is DeeplinkRequestDialog }.requireView())!!
        assertEquals(navHost.getString(R.string.club_suspended_no_agent_message), notice.labelThree.text.toString())
        notice.iconView.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.none { it is DeeplinkRequestDialog } }

        // A tap on the league table's row now shows the suspended-club notice instead of the table.
        waitOnMainLooper(60) { leagueTable()?.tableAreaIsSuspended == true }
        adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is ClubSuspendedDialog && it.isResumed } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aRegisteredHeroUnregistersFromTheTournamentsPageAfterConfirming() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tournamentId = awaitOffMainLooper { rpc.call<String>("LobbyManager", "Gazebo.LobbyManager.Service", "createTournament",
            listOf("idem", mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000,
                "lateRegistrationParams" to mapOf("availableUntilBlindLevel" to 3))), listOf(String::class)) }
        val lobby = mainPageLobby(navHost, clubId)
        fun cup() = lobby.viewModel.lobbyItems.value.singleOrNull() as? LobbyItem.TournamentLobbyItem
        waitOnMainLooper(60) { cup() != null }
        // The hero registers (as the tournament's lobby does): the carousel's page for it offers to unregister.
        awaitOffMainLooper { lobby.viewModel.tournamentRepository.register(TournamentGameAddress(tournamentId, clubId)) }
        waitOnMainLooper(60) { cup()?.cmd is LateRegEvent.Pending }
        val pager = DataBindingUtil.getBinding<HeaderScreenBinding>(lobby.requireView())!!.viewPager
        val pages = pager.adapter as SeatsAdapter
        fun shown() = pages.currentList.indexOfFirst { (it as? LobbyItem.TournamentLobbyItem)?.cmd is LateRegEvent.Pending }
        waitOnMainLooper(60) { shown() >= 0 }
        // As drawn (the page shown, before the start): Unregister reads whole on one line, with no state button beside it.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(shown())?.let { DataBindingUtil.getBinding<MembersBinding>(it.itemView) }
        waitOnMainLooper(60) { page()?.saveButton?.isShown == true }
        assertTrue("'${page()!!.editButton.text}' shown beside Unregister, ${page()!!.saveButton.lineCount} lines",
            !page()!!.editButton.isShown && page()!!.saveButton.lineCount == 1)
        fingerTap(page()!!.saveButton)

        // It asks first; "yes" unregisters the hero.
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TournamentConfirmUnregDialog && it.isResumed } }
        val ask = navHost.childFragmentManager.fragments.single { it is TournamentConfirmUnregDialog }.requireView() as ViewGroup
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        nodes((ask.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode).single { node ->
            SemanticsActions.OnClick in node.config && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.single()?.text ==
                navHost.getString(R.string.tournament_unregister_yes) } }.config[SemanticsActions.OnClick].action!!()
        waitOnMainLooper(60) { cup()?.cmd != null && cup()?.cmd !is LateRegEvent.Pending }
    }

    /** The host's MAIN icon opens the main page on its LOBBY tab; the club is then chosen (switch club has no opener). */
    private fun mainPageLobby(navHost: NavHostFragment, clubId: String): LobbyFragment {
        waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
        val host = navHost.childFragmentManager.primaryNavigationFragment!!
        waitOnMainLooper(60) { host.childFragmentManager.fragments.any { it is MainClubsFragment && it.isResumed } }
        val carousel = host.childFragmentManager.fragments.single { it is MainClubsFragment }.requireView()
        DataBindingUtil.getBinding<ListSkeletonBinding>(carousel)!!.iconView.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is MainFragment }
        val main = navHost.childFragmentManager.primaryNavigationFragment as MainFragment
        waitOnMainLooper(60) { main.childFragmentManager.fragments.any { it is LobbyFragment && it.isResumed } }
        val lobby = main.childFragmentManager.fragments.single { it is LobbyFragment } as LobbyFragment
        lobby.viewModel.areaRepository.selectArea(clubId)
        waitOnMainLooper(60) { "Aces" in texts(lobby.requireView()) }
        return lobby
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
