package clubs

import io.brivalia.client.assertReadable
import io.brivalia.client.assertDrawn
import io.brivalia.client.fingerTap
import io.brivalia.client.assertLabelled
import io.brivalia.client.pickTheFirstDayOfThisMonth
import io.brivalia.client.screenRect
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.signedInUserId
import app.clubs2.ClubService
import app.repo.MelvaRioListFilter
import app.repo.PeriodFilter
import app.poker.ui.toDateRange
import app.clubs2.CreateClubParams
import app.lobby.model.LobbyService
import app.lobby.model.MultiTableTournamentParams
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.NormalBlindStructure
import app.poker.model.ClubId
import app.ui.binding.GameDataBinding
import app.ui.binding.PlayerCardBinding4
import app.ui.binding.ToggleButtonsBinding
import app.ui.binding.FormScreenBinding
import kotlinx.coroutines.runBlocking
import melvario.managers.ItemListAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.clubdetails.DatePeriod
import dashboard.DashboardViewModel
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import androidx.databinding.DataBindingUtil
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListSkeletonBinding
import app.ui.binding.PlayerListItemBinding
import androidx.lifecycle.ViewModelProvider
import app.melvario.ui.MelvaRioViewModel
import app.melvario.ui.MelvaRioPage
import app.ui.binding.LeagueDetailsBinding
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import app.ui.binding.FragmentClubDetailsBinding
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersAdapter
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment
import io.brivalia.client.ui.clubs.melvario.settings.MelvaRioSettingsFragment
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog
import cashierlist.CashierListAdapter
import io.brivalia.client.StandIns
import io.brivalia.client.ui.host.HostScreenTest
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The club screens, opened from the running app the way its code routes to them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class ClubScreensTest {
    companion object {
        /** The app's sign-in client trusts the sign-in stand-in's certificate (for the test that signs up). */
        @org.junit.BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = stubs.auth.AuthServerStub.start(0).trustInThisJvm().close()
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the app signed in and hands over its nav host and the host's MAIN page. */
    private fun startAtMainPage(signUpAs: String? = null): Pair<NavHostFragment, MainClubsFragment> {
        if (signUpAs != null) {
            val auth = (org.robolectric.RuntimeEnvironment.getApplication() as io.brivalia.client.LunaparkApplication).connectionMonitorService.authService
            io.brivalia.client.awaitOffMainLooper { auth.signUp(signUpAs, "secret1") }
        } else {
            // The stored sign-in's user (u1) as the app holds it once loaded: the sign-in stand-in refuses the stored test
            // token, so the user stayed unknown and the app closed each game session it opened a second later, its
            // subscriptions with it (the add-manager sheet's rows never came once in CI).
            ((org.robolectric.RuntimeEnvironment.getApplication() as io.brivalia.client.LunaparkApplication).connectionMonitorService.authService
                as auth.Auth0AuthServiceImpl).credentialsFlow.value = auth.User("u1", "u1", null, null, null, null, null, null)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments.orEmpty().any { it.isResumed && it is MainClubsFragment } }
        val host = navHost.childFragmentManager.primaryNavigationFragment!!
        return navHost to host.childFragmentManager.fragments.single { it.isResumed } as MainClubsFragment
    }

    /** The top fragment, once the navigation's posted transaction has run (the destination changes before it does). */
    private fun NavHostFragment.shown(): Fragment = childFragmentManager.run { executePendingTransactions(); fragments.last() }

    /** The first clickable Compose node under [n] with a child that shows [label]. */
    private fun clickableLabelled(n: SemanticsNode, label: String): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in n.config && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } } }
        ?: n.children.firstNotNullOfOrNull { clickableLabelled(it, label) }
    private fun navHostOf(screen: Fragment) = generateSequence(screen.parentFragment) { it.parentFragment }.first { it is NavHostFragment } as NavHostFragment
    /** A user's tap: once [view] is shown and enabled. */

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theMainPageCreateButtonOpensTheCreateClubSheet() = StandIns.start().use {
        val (navHost, page) = startAtMainPage()
        // A user with no club: the join and create panels show, each with its label.
        val create = DataBindingUtil.getBinding<ListSkeletonBinding>(page.requireView())!!.rightPanel
        waitOnMainLooper(60) { create.isShown }
        assertReadable(page.requireView())
        fingerTap(create)
        idle()
        assertEquals(R.id.club_create_dialog_title, navHost.navController.currentDestination?.id)
        val sheet = navHost.shown() as DialogFragment
        assertTrue(sheet.dialog!!.isShowing)
        // The name check runs as the name is typed: too short keeps create disabled, a good name enables it.
        val form = DataBindingUtil.getBinding<app.ui.binding.ClubStatisticsBinding>(sheet.requireView())!!
        form.inputField.setText("A")
        idle()
        assertEquals(sheet.getString(R.string.club_name_length_error), form.inputLayout.error?.toString())
        form.inputField.setText("Aces")
        idle()
        assertEquals(null, form.inputLayout.error)
        assertTrue(form.actionButton.isEnabled && form.actionButton.alpha == 1f)
        form.imageView.performClick()
        idle()
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
    }

    /** A user in three clubs gets the club limit dialog from the MAIN page's create button; its button closes it. */
    @Test
    fun theMainPageCreateButtonOfAUserInThreeClubsOpensTheClubLimitDialog() = StandIns.start().use {
        val clubs = ClubService(StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u1").rpc, "Clubs")
        runBlocking { listOf("Aces", "Kings", "Queens").forEach { clubs.createClub(clubParams = CreateClubParams(it, null, null, null, null)) } }
        val (navHost, page) = startAtMainPage()
        val carousel = ViewModelProvider(page)[app.clubs.MainClubsViewModel::class.java].carouselPageState
        waitOnMainLooper(60, { carousel.value }) { carousel.value.first == 3 }
        // The carousel's next arrow pages it, a finger's tap, to the second club; its counter follows.
        nextPagesTheCarouselToTheSecondOfThree(page)
        DataBindingUtil.getBinding<ListSkeletonBinding>(page.requireView())!!.rightPanel.performClick()
        idle()
        assertEquals(R.id.club_max_create_reached, navHost.navController.currentDestination?.id)
        DataBindingUtil.getBinding<app.ui.binding.SingleImageBinding>(navHost.shown().requireView())!!.imageView.performClick()
        idle()
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
    }

    /** Clubs of the user's made elsewhere while the MAIN page shows one join the carousel: a finger's tap on next pages to them. */
    @Test
    fun clubsMadeWhileTheMainPageShowsArePagedToByNext() = StandIns.start().use {
        val clubs = ClubService(StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u1").rpc, "Clubs")
        runBlocking { clubs.createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
        val (_, page) = startAtMainPage()
        // Each new card waits for the user's role in its club, a new subscription to that club, answered in real time.
        nextPagesTheCarouselToTheSecondOfThree(page) {
            runBlocking { listOf("Kings", "Queens").forEach { clubs.createClub(clubParams = CreateClubParams(it, null, null, null, null)) } }
        }
    }

    /**
     * Once the MAIN page's carousel shows a club (and [whileTheFirstShows] has run), a finger's tap on its next arrow pages it
     * to another club, and the counter reads "2 / 3".
     */
    private fun nextPagesTheCarouselToTheSecondOfThree(page: MainClubsFragment, whileTheFirstShows: () -> Unit = {}) {
        val main = DataBindingUtil.getBinding<ListSkeletonBinding>(page.requireView())!!
        fun shown() = (main.viewPager.adapter as io.brivalia.client.ui.lobby.ClubsAdapter).currentList.getOrNull(main.viewPager.currentItem)
        waitOnMainLooper(60) { shown() != null }
        val first = shown()
        whileTheFirstShows()
        fingerTap(main.menuButton)
        waitOnMainLooper(10, { main.titleView.text to shown() }) { main.titleView.text.toString() == "2 / 3" && shown() != first }
    }

    @Test
    fun theMainPageJoinButtonOpensTheJoinSheet() = StandIns.start().use {
        val (navHost, page) = startAtMainPage()
        fingerTap(DataBindingUtil.getBinding<ListSkeletonBinding>(page.requireView())!!.leftPanel)
        idle()
        assertEquals(R.id.joinClubFragment, navHost.navController.currentDestination?.id)
        val sheet = navHost.shown() as DialogFragment
        val form = DataBindingUtil.getBinding<app.ui.binding.BaseLoginBinding>(sheet.requireView())!!
        // Join waits for a club id; the typed id goes to the view model the join request reads.
        assertTrue(!form.cancelButton.isEnabled)
        form.emailInput.setText("AB12")
        idle()
        assertTrue(form.cancelButton.isEnabled)
        assertEquals("AB12", (form as app.ui.binding.FormBinding).viewModel.toastMessage.value)
        form.logoImage.performClick()
        idle()
        assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
    }

    /** Selects the management screen's tab of the page that [isPage] picks, once its tabs stand, and returns the tab's fragment once shown. */
    private inline fun <reified F : Fragment> selectTheTab(screen: Fragment, header: app.ui.binding.TabbedPagerBinding, crossinline isPage: (MelvaRioPage) -> Boolean): F {
        val model = ViewModelProvider(screen)[MelvaRioViewModel::class.java]
        val pages = model.pages
        // The pages grow once the user's role arrives (it starts as NONE), moving the page's tab: the tab is selected once the role
        // is known, and again where it moved.
        waitOnMainLooper(60) {
            val index = if (model.role.value == io.brivalia.client.repo.ClubMemberRole.NONE) -1 else pages.value.pages.indexOfFirst { isPage(it.page) }
            if (index >= 0 && header.tabLayout.tabCount == pages.value.pages.size && header.tabLayout.selectedTabPosition != index) header.tabLayout.getTabAt(index)!!.select()
            index >= 0 && screen.childFragmentManager.fragments.any { it is F && it.isResumed && it.view?.isShown == true }
        }
        return screen.childFragmentManager.fragments.first { it is F && it.isResumed } as F
    }

    /** Signs up, makes the club "Aces" through the create sheet and opens its management screen from its card (which [beforeOpening] gets first). */
    private fun openTheNewClubsManagement(beforeOpening: (PlayerListItemBinding) -> Unit = {}): Pair<Fragment, app.ui.binding.TabbedPagerBinding> {
        // Signed up, so the screen knows its user (the club's host).
        val (navHost, page) = startAtMainPage(signUpAs = "host")
        // The user's own club, made through the create sheet, shows as a card in the carousel.
        fingerTap(DataBindingUtil.getBinding<ListSkeletonBinding>(page.requireView())!!.rightPanel)
        idle()
        val form = DataBindingUtil.getBinding<app.ui.binding.ClubStatisticsBinding>(navHost.shown().requireView())!!
        form.inputField.setText("Aces")
        idle()
        fingerTap(form.actionButton)
        // The session and the server's answers arrive in real time.
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.hostFragment }
        return openTheFirstCardsManagement(navHost, page, beforeOpening)
    }

    /** [page]'s first club card (Aces), once [beforeOpening] has it, opens the club's management from its settings text. */
    private fun openTheFirstCardsManagement(navHost: NavHostFragment, page: Fragment, beforeOpening: (PlayerListItemBinding) -> Unit = {}): Pair<Fragment, app.ui.binding.TabbedPagerBinding> {
        val cards = DataBindingUtil.getBinding<ListSkeletonBinding>(page.requireView())!!.viewPager.getChildAt(0) as RecyclerView
        waitOnMainLooper(60) { cards.findViewHolderForAdapterPosition(0) != null }
        val card = DataBindingUtil.getBinding<PlayerListItemBinding>(cards.findViewHolderForAdapterPosition(0)!!.itemView)!!
        beforeOpening(card)
        // The card's settings text opens the club's management.
        fingerTap(card.nameView)
        idle()
        assertEquals(R.id.melvarioParentFragment, navHost.navController.currentDestination?.id)
        // The frame shows the management screen, headed by the club's name and id.
        val screen = navHost.shown().childFragmentManager.findFragmentById(R.id.melvario_container)!!
        val header = DataBindingUtil.getBinding<app.ui.binding.TabbedPagerBinding>(screen.requireView())!!
        waitOnMainLooper(60) { header.titleView.text.toString() == "Aces" }
        return screen to header
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aClubCardsSettingsOpenTheClubManagementScreen() = StandIns.start().use {
        // The card shows its settings text and its two icons, refresh and settings.
        val (screen, header) = openTheNewClubsManagement { card ->
            assertReadable(card.root)
            listOf(card.nameView, card.statusIcon, card.crownIcon).forEach { assertDrawn(it) }
        }
        assertTrue(header.firstLabel.text.startsWith("ID: "))
        // The pager shows the screen's tabs, one per page, and opens on the club details tab.
        val pages = ViewModelProvider(screen)[MelvaRioViewModel::class.java].pages
        waitOnMainLooper(60) { header.tabLayout.tabCount > 1 && header.tabLayout.tabCount == pages.value.pages.size }
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is ClubDetailsFragment && it.view != null } }
        val tab = screen.childFragmentManager.fragments.first { it is ClubDetailsFragment }
        val details = DataBindingUtil.getBinding<FragmentClubDetailsBinding>(tab.requireView())!!
        // A new club has no games: the empty list and no players.
        waitOnMainLooper(60) { details.recyclerView.visibility == View.INVISIBLE && details.emptyLabel.text.toString() == "0" }
        // As drawn: the totals line's games, players and result each after its label.
        listOf(R.string.personal_data_games, R.string.club_details_players, R.string.club_details_result).forEach { assertLabelled(details.emptyLabel.parent as View, screen.getString(it)) }
        // The range chip opens Material's range picker: the picked days are the tab's period.
        details.retryButton.performClick()
        idle()
        val day = pickTheFirstDayOfThisMonth(screen)
        assertEquals(DatePeriod.Select(day, day), (tab as ClubDetailsFragment).viewModel.selectedRange.value)
        // The transactions tab's month label opens the same picker; the label shows the picked period.
        val transactions = selectTheTab<TransactionsFragment>(screen, header) { it is MelvaRioPage.TransactionsPage }.binding
        transactions.emptyText.performClick()
        idle()
        val label = java.text.SimpleDateFormat("EEE, dd MMM", java.util.Locale.getDefault()).format(pickTheFirstDayOfThisMonth(screen))
        assertEquals("$label - $label", transactions.emptyText.text.toString())
    }

    /** The management left with back and opened again from the card shows the host's tabs again, drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aClubsManagementOpenedAgainShowsItsTabs() = StandIns.start().use {
        val (first, firstHeader) = openTheNewClubsManagement()
        waitOnMainLooper(60) { firstHeader.tabLayout.tabCount > 1 }
        val navHost = navHostOf(first)
        navHost.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        val page = navHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single { it.isResumed && it is MainClubsFragment }
        val (screen, header) = openTheFirstCardsManagement(navHost, page)
        val model = ViewModelProvider(screen)[MelvaRioViewModel::class.java]
        // The tabs wait for the server's answers (the user's role through a new subscription to the club), in real time.
        waitOnMainLooper(60) { model.role.value == io.brivalia.client.repo.ClubMemberRole.HOST && header.tabLayout.tabCount == model.pages.value.pages.size }
        idle()
        assertDrawn(header.tabLayout)
    }

    @Test
    fun theSettingsTabsSwitchMakesTheClubPublic() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        // The host's settings tab (SettingsPage): its publicity switch sets the club public on the server.
        val settings = selectTheTab<MelvaRioSettingsFragment>(screen, header) { it is MelvaRioPage.SettingsPage }.binding
        assertFalse(settings.switchView.isChecked)
        settings.switchView.performClick()
        waitOnMainLooper(60) { settings.model.isPublicState.value }
        assertEquals(true, runBlocking { ClubService(signedInSession().rpc, "Clubs").getClubs().single().isPublic })
    }

    /** Each role's management screen names its own tabs: u1 owns Aces, manages u2's Kings and is u3's Queens' agent. */
    @Test
    fun theManagementScreenNamesTheTabsOfTheOwnerTheManagerAndTheAgent() = StandIns.start().use {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        runBlocking {
            ClubService(StandInSession(application, "u1").rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null))
            for ((owner, name) in listOf("u2" to "Kings", "u3" to "Queens")) {
                val clubs = ClubService(StandInSession(application, owner).rpc, "Clubs")
                val id = clubs.createClub(clubParams = CreateClubParams(name, null, null, null, null))
                clubRepo(StandInSession(application, "u1")).joinClub(clubs.getClubs().single().displayId!!, null)
                clubs.approveJoinRequest(userId = "u1", clubId = id)
                if (owner == "u2") clubs.assignManagers(managerUserIds = listOf("u1"), clubId = id) else clubs.assignAgent(agentUserId = "u1", clubId = id)
            }
        }
        val expected = mapOf("Aces" to listOf("Dashboard", "Members", "Agents", "Settings", "Cashier", "Statistics", "Transactions", "League"),
            "Kings" to listOf("Dashboard", "Members", "Agents", "Cashier", "Statistics", "Transactions"),
            "Queens" to listOf("Dashboard", "Members", "Cashier", "Transactions"))
        val (navHost, page) = startAtMainPage()
        val carousel = ViewModelProvider(page)[app.clubs.MainClubsViewModel::class.java].carouselPageState
        waitOnMainLooper(60, { carousel.value }) { carousel.value.second == 3 }
        val seen = (0 until 3).associate { i ->
            // The user swipes to the club's card (the host's MAIN page again after the first) and taps its settings; the looping
            // carousel holds a copy of the last club before the first, so the club's card stands at its index plus one.
            fun main() = navHost.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments.orEmpty().singleOrNull { it.isResumed && it is MainClubsFragment }
            waitOnMainLooper(60) { main()?.view != null }
            val pager = DataBindingUtil.getBinding<ListSkeletonBinding>(main()!!.requireView())!!.viewPager.apply { setCurrentItem(i + 1, false) }
            val cards = pager.getChildAt(0) as RecyclerView
            waitOnMainLooper(60, { i to cards.adapter?.itemCount }) { cards.findViewHolderForAdapterPosition(i + 1) != null }
            val settings = DataBindingUtil.getBinding<PlayerListItemBinding>(cards.findViewHolderForAdapterPosition(i + 1)!!.itemView)!!.nameView
            assertTrue(settings.isShown && settings.isEnabled)
            settings.performClick()
            idle()
            val screen = navHost.shown().childFragmentManager.findFragmentById(R.id.melvario_container)!!
            val header = DataBindingUtil.getBinding<app.ui.binding.TabbedPagerBinding>(screen.requireView())!!
            fun tabs() = header.titleView.text.toString() to (0 until header.tabLayout.tabCount).map { header.tabLayout.getTabAt(it)!!.text.toString() }
            // The tabs stand once the user's role in the club is known.
            waitOnMainLooper(60, { tabs() }) { tabs().let { (club, names) -> expected[club] == names } }
            tabs().also { screen.requireActivity().onBackPressedDispatcher.onBackPressed(); idle() }
        }
        assertEquals(expected, seen)
    }

    /** A league headed by the host's Aces, which u2's Kings asks to join ([kings] runs first, with u2's session and Kings' id); the league page's clubs button opens the league's clubs. */
    private fun openTheLeagueClubs(kings: suspend (StandInSession, String) -> Unit = { _, _ -> }): Pair<NavHostFragment, RecyclerView> {
        var displayId = ""
        // The host's club heads a league, made on the game stand-in before the screen opens.
        val (screen, header) = openTheNewClubsManagement {
            val host = signedInSession()
            val leagues = gazebo.leagues.LeaguesService(host.rpc, "Leagues")
            displayId = runBlocking { leagues.getLeague(leagues.createLeague(ownerClubId = ClubService(host.rpc, "Clubs").getClubs().single().clubId, name = "Royal")).displayId!! }
        }
        // The league head's tabs: league statistics (its stats request goes out under the league scope), league and league managers.
        val pages = ViewModelProvider(screen)[MelvaRioViewModel::class.java].pages
        waitOnMainLooper(60) { pages.value.pages.any { it.page is MelvaRioPage.LeaguePage } && header.tabLayout.tabCount == pages.value.pages.size }
        val labels = (0 until header.tabLayout.tabCount).map { header.tabLayout.getTabAt(it)!!.text.toString() }
        assertTrue(labels.containsAll(listOf(R.string.melvario_tab_league_statistics, R.string.melvario_tab_league_managers).map(screen::getString)))
        val league = DataBindingUtil.getBinding<LeagueDetailsBinding>(selectTheTab<MelvaRioLeagueFragment>(screen, header) { it is MelvaRioPage.LeaguePage }.requireView())!!
        // The head club gets the league's management page with the league's id; create or join and the club-in-league page stay hidden.
        val page = league.chipStack
        waitOnMainLooper(60) { page.root.visibility == View.VISIBLE && page.leagueIdText.text.toString() == "ID: $displayId" }
        assertEquals(listOf(View.GONE, View.INVISIBLE), listOf(league.rootLayout.visibility, league.amountView.root.visibility))
        assertEquals("Aces", page.titleText.text.toString())
        // u2's club "Kings" asks to join; the page's clubs button opens the league's clubs: the request under its header, then Aces.
        val member = StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2")
        runBlocking { ClubService(member.rpc, "Clubs").createClub(clubParams = CreateClubParams("Kings", null, null, null, null)).also { kings(member, it) }
            .let { gazebo.leagues.LeaguesService(member.rpc, "Leagues").joinLeague(leagueDisplayId = displayId, clubId = it) } }
        page.leagueClubsButton.performClick()
        idle()
        val navHost = generateSequence<Fragment>(screen) { it.parentFragment }.filterIsInstance<NavHostFragment>().first()
        assertEquals(R.id.leagueClubsDialog, navHost.navController.currentDestination?.id)
        return navHost to DataBindingUtil.getBinding<app.ui.binding.ChatInputBinding>(navHost.shown().requireView())!!.actionList
    }

    private fun RecyclerView.rows() = (0 until childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(getChildAt(it)) as? app.ui.binding.ToolbarActionsBinding }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aLeagueHeadsManagementScreenShowsTheLeagueTabsAndTheLeaguesPage() = StandIns.start().use {
        val (navHost, list) = openTheLeagueClubs()
        fun rows() = list.rows()
        fun names() = rows().map { it.titleView.text.toString() }
        waitOnMainLooper(60) { names() == listOf("Kings", "Aces") }
        // The custom period shows Material's range picker: the picked day is the sheet's period, and the flag is cleared.
        val sheetBinding = DataBindingUtil.getBinding<app.ui.binding.ChatInputBinding>(navHost.shown().requireView())!!
        sheetBinding.customPeriodOption.performClick()
        idle()
        val day = java.text.SimpleDateFormat("EEE, dd MMM", java.util.Locale.getDefault()).format(pickTheFirstDayOfThisMonth(navHost))
        assertEquals(listOf("$day - $day", false), listOf(sheetBinding.dateRangeLabel.text.toString(), sheetBinding.viewModel!!.isLoading4.value))
        // Accept makes Kings a member club: no request is left.
        rows().first().backButton.performClick()
        waitOnMainLooper(60) { list.adapter!!.itemCount == 3 && names().toSet() == setOf("Kings", "Aces") }
        // Tapping Kings opens the club-in-league sheet; its suspend button suspends Kings on the server, which turns it to reactivate.
        rows().first { it.titleView.text.toString() == "Kings" }.root.performClick()
        idle()
        assertEquals(R.id.leagueClubDetailDialog, navHost.navController.currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<app.ui.binding.DetailFormBinding>(navHost.shown().requireView())!!
        waitOnMainLooper(60) { sheet.tvTitle.text.toString() == "Kings" && sheet.btnSuspend.visibility == View.VISIBLE }
        // As drawn: the statistics, the stop-loss rows and the buttons all stand in the window.
        assertReadable(sheet.root)
        assertEquals(navHost.getString(R.string.league_club_detail_suspend), sheet.btnSuspend.text.toString())
        sheet.btnSuspend.performClick()
        waitOnMainLooper(60) { sheet.btnSuspend.text.toString() == navHost.getString(R.string.league_club_detail_unsuspend) }
        // Aces' sheet (the host may set its stop-loss): the stop-loss sheet turns the daily limit on at 500; the server keeps it and the sheet closes.
        navHost.navController.popBackStack()
        idle()
        rows().first { it.titleView.text.toString() == "Aces" }.root.performClick()
        idle()
        val aces = DataBindingUtil.getBinding<app.ui.binding.DetailFormBinding>(navHost.shown().requireView())!!
        waitOnMainLooper(60) { aces.btnStopLoss.visibility == View.VISIBLE }
        aces.btnStopLoss.performClick()
        idle()
        assertEquals(R.id.leagueStopLossDialog, navHost.navController.currentDestination?.id)
        val stopLoss = DataBindingUtil.getBinding<app.ui.binding.TableSettingsBinding>(navHost.shown().requireView())!!
        stopLoss.enabledSwitch.performClick()
        stopLoss.soundSwitch.performClick()
        stopLoss.nameInput.setText("500")
        idle()
        stopLoss.actionButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.leagueClubDetailDialog }
        val stored = runBlocking { gazebo.leagues.LeaguesService(signedInSession().rpc, "Leagues").getLeague(aces.viewModel.leagueId) }.clubs.single { it.clubId == aces.viewModel.clubId }
        assertEquals(listOf(500L, true, false), listOf(stored.stoplosses?.daily?.limit, stored.stoplosses?.daily?.enabled, stored.stoplosses?.weekly?.enabled))
    }

    @Test
    fun acceptingAClubWhoseTournamentRunsShowsTheGamesNotFinishedDialog() = StandIns.start().use {
        // Kings' tournament is open on the game stand-in: the league's accept is refused with the club's games counted.
        val (navHost, list) = openTheLeagueClubs { member, kings -> LobbyService(member.rpc, "LobbyManager").createTournament(params = MultiTableTournamentParams(ClubId(kings),
            "Sunday Cup", NormalBlindStructure(), 1_000, 0, 6, NoLimitHoldemGame(), 2, System.currentTimeMillis() + 3_600_000, null, null, null, null, null, null)) }
        // The four items (the request's header and row, the members' header and Aces' row) have come; the request's row shows first.
        waitOnMainLooper(60, { "items ${list.adapter?.itemCount}, laid out ${list.childCount}" }) { list.adapter?.itemCount == 4 && list.rows().isNotEmpty() }
        list.rows().first().backButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.dlgClubLeagueCreationFailed }
        val failed = DataBindingUtil.getBinding<app.ui.binding.TitleTextBinding3>(navHost.shown().requireView())!!
        waitOnMainLooper(60) { failed.valueText.text.toString() == "Finish the club's 0 tables and 1 tournaments first" }
        assertReadable(failed.root)
    }

    /** The app's signed-in user on the game stand-in, beside the app's own session. */
    /** Opens the club management screen once u2's Kings heads a league that the host's Aces joined and Kings approved, its LEAGUE tab listed. */
    private fun openAsALeagueMemberClub(): Pair<Fragment, app.ui.binding.TabbedPagerBinding> {
        val (screen, header) = openTheNewClubsManagement {
            val u2 = StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2")
            val host = signedInSession()
            runBlocking {
                val leagues = gazebo.leagues.LeaguesService(u2.rpc, "Leagues")
                val leagueId = leagues.createLeague(ownerClubId = ClubService(u2.rpc, "Clubs").createClub(clubParams = CreateClubParams("Kings", null, null, null, null)), name = "Royal")
                val aces = ClubService(host.rpc, "Clubs").getClubs().single().clubId!!
                gazebo.leagues.LeaguesService(host.rpc, "Leagues").joinLeague(leagueDisplayId = leagues.getLeague(leagueId).displayId, clubId = aces)
                leagues.approveJoinRequest(clubId = aces, leagueId = leagueId)
            }
        }
        val pages = ViewModelProvider(screen)[MelvaRioViewModel::class.java].pages
        waitOnMainLooper(60) { pages.value.pages.any { it.page is MelvaRioPage.LeaguePage } && header.tabLayout.tabCount == pages.value.pages.size }
        return screen to header
    }

    private fun signedInSession() = StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), signedInUserId())

    /** Opens the new club's league tab and, with the given button of its create-or-join row, the create-or-join dialog. */
    private fun openTheLeagueDialog(button: (LeagueDetailsBinding) -> View): Pair<NavHostFragment, app.ui.binding.RegistrationFormBinding> {
        val (screen, header) = openTheNewClubsManagement()
        button(DataBindingUtil.getBinding(selectTheTab<MelvaRioLeagueFragment>(screen, header) { it is MelvaRioPage.LeaguePage }.requireView())!!).performClick()
        idle()
        val navHost = generateSequence<Fragment>(screen) { it.parentFragment }.filterIsInstance<NavHostFragment>().first()
        assertEquals(R.id.createOrJoinLeagueDialog, navHost.navController.currentDestination?.id)
        return navHost to DataBindingUtil.getBinding(navHost.shown().requireView())!!
    }

    /** Create waits for the terms: their check box enables their accept, which enables create with a name of 4-20 characters; then names the league and creates it. */
    private fun createALeague(form: app.ui.binding.RegistrationFormBinding) {
        assertTrue(!form.cancelButton.isEnabled)
        fingerTap(form.headerView.checkBox)
        idle()
        fingerTap(form.headerView.confirmButton)
        idle()
        // A name the 4-20 rule refuses shows its error and keeps create disabled.
        form.passwordInput.setText("Ace")
        idle()
        assertEquals(form.root.context.getString(R.string.league_name_length_error), form.passwordLayout.error?.toString())
        assertFalse(form.cancelButton.isEnabled)
        form.passwordInput.setText("Royal")
        idle()
        fingerTap(form.cancelButton)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aMemberClubsLeagueTabPicksItsStatisticsPeriodInTheRangePicker() = StandIns.start().use {
        val (screen, header) = openAsALeagueMemberClub()
        val tab = selectTheTab<MelvaRioLeagueFragment>(screen, header) { it is MelvaRioPage.LeaguePage }
        val league = DataBindingUtil.getBinding<LeagueDetailsBinding>(tab.requireView())!!
        // A member club gets its statistics in the league; their range chip opens the range picker, whose pick is the period.
        waitOnMainLooper(60) { league.amountView.root.visibility == View.VISIBLE }
        // As drawn, once loaded: each statistic's figure shows with its label.
        waitOnMainLooper(60) { !tab.hostViewModel.loading.value }
        league.amountView.run { listOf(statisticItemOne, statisticItemTwo, statisticItemThree) }.forEach { assertDrawn(it.titleView); assertDrawn(it.valueView) }
        league.amountView.periodSelect.performClick()
        idle()
        val day = pickTheFirstDayOfThisMonth(screen)
        assertEquals(DatePeriod.Select(day, day) to false, tab.hostViewModel.selectedRange.value to tab.hostViewModel.refreshRequested.value)
    }

    @Test
    fun aMemberClubsLeagueInfoTabShowsTheLeaguesId() = StandIns.start().use {
        val (screen, header) = openAsALeagueMemberClub()
        // The league info tab (LeagueInfoPage) shows the id of the league the club is in.
        val info = DataBindingUtil.getBinding<app.ui.binding.TextLabelBinding>(selectTheTab<app.melvario.ui.LeagueDisplayFragment>(screen, header) { it is MelvaRioPage.LeagueInfoPage }.requireView())!!
        val displayId = signedInSession().let { runBlocking { gazebo.leagues.LeaguesService(it.rpc, "Leagues").getLeague(ClubService(it.rpc, "Clubs").getClubs().single().leagueId!!).displayId } }
        assertEquals(screen.getString(R.string.league_display_id, displayId), info.labelView.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aHostsLeagueTabCreatesALeagueThroughTheCreateOrJoinDialog() = StandIns.start().use {
        // A club in no league gets create or join; create opens the dialog in create mode.
        val (_, form) = openTheLeagueDialog { it.foldButton }
        createALeague(form)
        // The server's league answer shows the league-created row.
        waitOnMainLooper(60) { form.footerView.root.visibility == View.VISIBLE }
        // As drawn: the league-created panel stands over the form, its create button included, and says so.
        assertTrue(screenRect(form.footerView.root).contains(screenRect(form.cancelButton)))
        assertReadable(form.footerView.root.allViews.filterIsInstance<android.widget.TextView>().single { it.text.toString() == form.root.context.getString(R.string.league_created) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun creatingALeagueWhileTheClubsGamesRunShowsTheCreationFailedDialog() = StandIns.start().use {
        val (navHost, form) = openTheLeagueDialog { it.foldButton }
        // The club's tournament, open on the game stand-in: the server refuses the league and counts the club's games.
        val host = signedInSession()
        runBlocking { LobbyService(host.rpc, "LobbyManager").createTournament(params = MultiTableTournamentParams(ClubId(ClubService(host.rpc, "Clubs").getClubs().single().clubId!!),
            "Sunday Cup", NormalBlindStructure(), 1_000, 0, 6, NoLimitHoldemGame(), 2, System.currentTimeMillis() + 3_600_000, null, null, null, null, null, null)) }
        createALeague(form)
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.dlgClubLeagueCreationFailed }
        val failed = DataBindingUtil.getBinding<app.ui.binding.TitleTextBinding3>(navHost.shown().requireView())!!
        waitOnMainLooper(60) { failed.valueText.text.toString() == "Finish the club's 0 tables and 1 tournaments first" }
        assertReadable(failed.root)
    }

    @Test
    fun joiningWithACodeOfNoLeagueShowsTheLoadErrorAndWithALeaguesCodeTheRequestDialog() = StandIns.start().use {
        // u2's club heads a league on the game stand-in.
        val owner = StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2")
        val leagues = gazebo.leagues.LeaguesService(owner.rpc, "Leagues")
        val code = runBlocking { leagues.getLeague(leagues.createLeague(ownerClubId = ClubService(owner.rpc, "Clubs").createClub(clubParams = CreateClubParams("Kings", null, null, null, null)), name = "Royal")).displayId!! }
        val (navHost, form) = openTheLeagueDialog { it.raiseButton }
        form.emailInput.setText("ZZZZZZ")
        idle()
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        waitOnMainLooper(60) { form.emailLayout.error?.toString() == form.root.context.getString(R.string.club_league_shared_list_your_league_failed_to_load_futsal) }
        // The league's code sends the join request and shows the request dialog, whose confirm closes it.
        form.emailInput.setText(code)
        idle()
        form.submitButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.joinLeagueRequestDialog }
        val request = DataBindingUtil.getBinding<app.ui.binding.IconTextBinding>(navHost.shown().requireView())!!
        assertEquals(form.root.context.getString(R.string.club_league_join_request_sent), request.textView.text.toString())
        request.confirmButton.performClick()
        idle()
        assertEquals(R.id.createOrJoinLeagueDialog, navHost.navController.currentDestination?.id)
    }

    @Test
    fun theDashboardTabShowsTheClubsStatsAndChangesItsPeriod() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        waitOnMainLooper(60) { header.tabLayout.tabCount > 1 }
        header.pager.setCurrentItem(0, false)
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is DashboardFragment && it.view != null } }
        val tab = screen.childFragmentManager.fragments.first { it is DashboardFragment } as DashboardFragment
        // The new club's counters (its host is its one member) and its chips, as the screen shows them.
        fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        val screenTexts = { texts(((tab.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        waitOnMainLooper(60) { tab.viewModel.dashboardState.value.roleSummary[1] == 1 && tab.viewModel.balanceState.value.obraLor.isNotEmpty() }
        idle()
        assertTrue(screenTexts().containsAll(listOf(tab.getString(R.string.members_count_label), "1", tab.viewModel.balanceState.value.obraLor)))
        // Yesterday's chip: the period and its dates change, and the stats are asked for again.
        tab.viewModel.onClickYesterday()
        waitOnMainLooper(60) { tab.viewModel.dashboardState.value.period == DatePeriod.Yesterday }
        assertEquals(DashboardViewModel.getYesterdayLabel(), tab.viewModel.currentDateText.value)
        // The custom chip opens Material's range picker: the picked days are the period, and closing it clears the flag.
        tab.viewModel.onClickCustom()
        idle()
        val day = pickTheFirstDayOfThisMonth(screen)
        assertEquals(DatePeriod.Select(day, day), tab.viewModel.clubSectionState.value)
        assertFalse(tab.viewModel.refreshSignal.value)
        waitOnMainLooper(60) { !tab.viewModel.leagueStatsSectionLoading.value && !tab.viewModel.clubListLoading.value }
    }

    @Test
    fun aLeagueHeadsDashboardOpensTheLeaguesClubsFromItsLeagueClubsRow() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement {
            val host = signedInSession()
            runBlocking { gazebo.leagues.LeaguesService(host.rpc, "Leagues").createLeague(ownerClubId = ClubService(host.rpc, "Clubs").getClubs().single().clubId, name = "Royal") }
        }
        val pages = ViewModelProvider(screen)[MelvaRioViewModel::class.java].pages
        waitOnMainLooper(60) { pages.value.pages.any { it.page is MelvaRioPage.LeaguePage } && header.tabLayout.tabCount == pages.value.pages.size }
        header.pager.setCurrentItem(pages.value.pages.indexOfFirst { it.page is MelvaRioPage.DashboardPage }, false)
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is DashboardFragment && it.view != null } }
        val tab = screen.childFragmentManager.fragments.first { it is DashboardFragment } as DashboardFragment
        waitOnMainLooper(60) { tab.viewModel.leagueClubsState.value.isNotEmpty() }
        idle()
        // The league clubs row (its label and count) is clickable: it opens the league's clubs.
        fun clubsRow() = clickableLabelled(((tab.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode, tab.getString(R.string.dashboard_league_clubs))
        waitOnMainLooper(60) { clubsRow() != null }
        clubsRow()!!.config[SemanticsActions.OnClick].action!!()
        idle()
        val navHost = generateSequence<Fragment>(screen) { it.parentFragment }.filterIsInstance<NavHostFragment>().first()
        assertEquals(R.id.leagueClubsDialog, navHost.navController.currentDestination?.id)
    }

    @Test
    fun aLeagueMemberClubsDashboardRolePanelOpensTheLeagueTab() = StandIns.start().use {
        val (screen, header) = openAsALeagueMemberClub()
        val pages = ViewModelProvider(screen)[MelvaRioViewModel::class.java].pages
        header.pager.setCurrentItem(pages.value.pages.indexOfFirst { it.page is MelvaRioPage.DashboardPage }, false)
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is DashboardFragment && it.view != null } }
        val tab = screen.childFragmentManager.fragments.first { it is DashboardFragment } as DashboardFragment
        waitOnMainLooper(60, { tab.viewModel.dashboardState.value }) { tab.viewModel.dashboardState.value.userRole == io.brivalia.client.repo.UserRole.HOST_IN_LEAGUE }
        idle()
        // The role panel of a club in a league (its active tables, members, tables, players) opens the league tab, not the club details.
        fun rolePanel() = clickableLabelled(((tab.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode, tab.getString(R.string.dashboard_active_tables))
        waitOnMainLooper(60) { rolePanel() != null }
        rolePanel()!!.config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(pages.value.pages.indexOfFirst { it.page is MelvaRioPage.LeaguePage }, header.pager.currentItem)
    }

    /** Opens the management screen of the host's club, made to head a league ([beforeOpening] runs first), on its league managers tab. */
    private fun openTheLeagueManagersTab(beforeOpening: suspend (ClubService, String) -> Unit = { _, _ -> }): Pair<Fragment, app.ui.binding.ListButtonBinding> {
        val (screen, header) = openTheNewClubsManagement {
            val host = signedInSession()
            runBlocking {
                val clubs = ClubService(host.rpc, "Clubs")
                gazebo.leagues.LeaguesService(host.rpc, "Leagues").createLeague(ownerClubId = clubs.getClubs().single().clubId!!.also { beforeOpening(clubs, it) }, name = "Royal")
            }
        }
        // The managers tab the screen adds is the league head's (LeagueManagerPage).
        return screen to DataBindingUtil.getBinding(selectTheTab<io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment>(screen, header) { it is MelvaRioPage.LeagueManagerPage }.requireView())!!
    }

    @Test
    fun theLeagueManagersTabsAddSheetMakesTheCheckedMemberALeagueManager() = StandIns.start().use {
        // u2 is a member of the host's club.
        val (screen, tab) = openTheLeagueManagersTab { clubs, clubId ->
            clubRepo(StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2")).joinClub(clubs.getClubs().single().displayId!!, null)
            clubs.approveJoinRequest(userId = "u2", clubId = clubId)
        }
        // The tab's add button (ClubActionsBinding: ManagerBottomSheetAction for the league) opens the add sheet.
        tab.button.performClick()
        idle()
        val navHost = navHostOf(screen)
        assertEquals(R.id.addManagerBottomSheetDialog, navHost.navController.currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<ToggleButtonsBinding>(navHost.shown().requireView())!!
        val rows = { (0 until sheet.recyclerView.childCount).map { sheet.recyclerView.getChildViewHolder(sheet.recyclerView.getChildAt(it)) } }
        waitOnMainLooper(60, { "items ${(navHost.shown() as AddManagerBottomSheetDialog).viewModel.objectList.value}, rows ${rows()}" }) { rows().any { it is ItemListAdapter.CheckboxViewHolder } }
        // Add stays disabled until a member is checked.
        assertTrue(!sheet.actionButton.isEnabled)
        rows().filterIsInstance<ItemListAdapter.CheckboxViewHolder>().single().binding.checkBox.performClick()
        idle()
        assertTrue(sheet.actionButton.isEnabled)
        sheet.actionButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.melvarioParentFragment }
        assertTrue(runBlocking { ClubService(signedInSession().rpc, "Clubs").getClubs().single().leagueManagers!!.containsKey("u2") })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theLeagueManagersTabsFilterKeepsOnlyOnlineManagersOnceApplied() = StandIns.start().use {
        val (screen, tab) = openTheLeagueManagersTab()
        val list = tab.list
        fun filterHeader() = (list.adapter as ItemListAdapter).currentList.filterIsInstance<melvario.managers.ManagerListItem.HeaderFilter>().singleOrNull()
        waitOnMainLooper(60) { filterHeader() != null && (0 until list.childCount).any { list.getChildViewHolder(list.getChildAt(it)) is ItemListAdapter.FilterViewHolder } }
        assertReadable(list)
        assertLabelled(list, screen.getString(R.string.managers_count_label))
        assertFalse(filterHeader()!!.isFiltersCounterVisible)
        // The header's filter button opens the managers filter (ManagerFilterAction); its switch and apply turn "online only" on.
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ItemListAdapter.FilterViewHolder>().single().binding.button.performClick()
        idle()
        val navHost = navHostOf(screen)
        assertEquals(R.id.memberFilterDialog, navHost.navController.currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<app.ui.binding.SettingsToggleBinding>(navHost.shown().requireView())!!
        assertReadable(sheet.root)
        sheet.toggleSwitch.performClick()
        sheet.primaryButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.melvarioParentFragment && filterHeader()?.isFiltersCounterVisible == true }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aTransactionsRowOpensTheTransfersDetails() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement {
            // The club sends 100 chips to its host.
            val host = signedInSession()
            runBlocking {
                val clubId = ClubService(host.rpc, "Clubs").getClubs().single().clubId!!
                app.repo.WalletRepository(host.rpc, host.auth, app.shareable.ParticipantsApi(kotlinx.coroutines.Dispatchers.Unconfined, host.rpc)).createWithdrawal(clubId, host.userId, 10_000L, null)
            }
        }
        val rows = selectTheTab<TransactionsFragment>(screen, header) { it is MelvaRioPage.TransactionsPage }.binding.listView
        // Today's header, then the transfer's row, whose tap opens its details (TransactionItemDetailsAction).
        waitOnMainLooper(60) { rows.findViewHolderForAdapterPosition(1) != null }
        // As drawn: the row's party name, its id and the amount stand apart.
        assertReadable(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitOnMainLooper(60) { NavHostFragment.findNavController(screen).currentDestination?.id == R.id.transactionDetailsDialog }
        val details = navHostOf(screen).shown().requireView()
        waitOnMainLooper(60) { details.allViews.filterIsInstance<android.widget.TextView>().any { app.extensions.TimeFormatter.format(false, 10_000L) in it.text } }
    }

    @Test
    fun aTransactionsPullToRefreshTakesTheListBackToItsFirstRow() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement {
            // The club sends chips to its host 20 times: more rows than the screen shows.
            val host = signedInSession()
            runBlocking {
                val clubId = ClubService(host.rpc, "Clubs").getClubs().single().clubId!!
                val wallet = app.repo.WalletRepository(host.rpc, host.auth, app.shareable.ParticipantsApi(kotlinx.coroutines.Dispatchers.Unconfined, host.rpc))
                repeat(20) { wallet.createWithdrawal(clubId, host.userId, 100L * (it + 1), null) }
            }
        }
        val tab = selectTheTab<TransactionsFragment>(screen, header) { it is MelvaRioPage.TransactionsPage }
        val rows = tab.binding.listView
        val layout = rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        waitOnMainLooper(60) { (rows.adapter?.itemCount ?: 0) == 21 }
        rows.scrollToPosition(20)
        idle()
        assertTrue(layout.findFirstVisibleItemPosition() > 0)
        // The swipe's listener (SwipeRefreshListener): the reloaded page comes back while loading, and the list returns to its top.
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(tab.binding.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitOnMainLooper(60) { layout.findFirstVisibleItemPosition() == 0 && !tab.binding.refreshLayout.isRefreshing }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theExportSheetSendsTheReportAndOpensItsResult() = StandIns.start().use {
        val (screen, _) = openTheNewClubsManagement()
        val navHost = navHostOf(screen)
        // The club details tab's report button (its binding's closeButton: ClubDetailsViewModel.onBack, sendReport) opens the export sheet.
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is ClubDetailsFragment && it.view != null } }
        DataBindingUtil.getBinding<FragmentClubDetailsBinding>(screen.childFragmentManager.fragments.first { it is ClubDetailsFragment }.requireView())!!.closeButton.performClick()
        idle()
        assertEquals(R.id.exportDataDialog, navHost.navController.currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<FormScreenBinding>(navHost.shown().requireView())!!
        sheet.emailEditText.setText("not an e-mail")
        idle()
        assertEquals(sheet.root.context.getString(R.string.export_data_invalid_email), sheet.emailInputLayout.error?.toString())
        // The period row shows Material's range picker; the first day of this month, picked as start and end, is the report's period.
        sheet.intervalLayout.performClick()
        idle()
        val day = pickTheFirstDayOfThisMonth(navHost)
        val label = java.text.SimpleDateFormat("EEE, dd MMM", java.util.Locale.getDefault()).format(day)
        assertEquals("$label - $label", sheet.intervalText.text.toString())
        sheet.emailEditText.setText("host@example.com")
        idle()
        assertTrue(sheet.exportButton.isEnabled)
        sheet.exportButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.exportResultDialog }
        val result = DataBindingUtil.getBinding<app.ui.binding.ImageTextBinding2>(navHost.shown().requireView())!!
        assertEquals("Report sent" to "The report goes to your e-mail", result.titleView.text.toString() to result.subtitleView.text.toString())
        // As drawn: the title over its text.
        assertTrue(screenRect(result.titleView).bottom <= screenRect(result.subtitleView).top)
        assertReadable(navHost.shown().requireView())
    }

    /** Selects the members tab (the pager's second page) and hands over the shown row of its first member that [which] picks. */
    private fun openTheMembersTab(screen: Fragment, header: app.ui.binding.TabbedPagerBinding, which: (ClubMembersItem.ClubMember) -> Boolean = { true }): Pair<RecyclerView, Int> {
        val list = DataBindingUtil.getBinding<app.ui.binding.ClubMembersBinding2>(selectTheTab<MelvaRioMembersFragment>(screen, header) { it is MelvaRioPage.MembersPage }.requireView())!!.memberList
        val items = list.adapter as ClubMembersAdapter
        waitOnMainLooper(60) { items.currentList.any { it is ClubMembersItem.ClubMember && which(it) } }
        val at = items.currentList.indexOfFirst { it is ClubMembersItem.ClubMember && which(it) }
        list.scrollToPosition(at)
        idle()
        return list to at
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theMembersTabListsTheClubsMembersAndItsFilterButtonOpensTheFilterSheet() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        // The members tab lists the new club's one member, its host.
        val (list, at) = openTheMembersTab(screen, header)
        assertEquals("host", list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<android.widget.TextView>(R.id.nameView)!!.text.toString())
        // As drawn: the period's totals each after their label, the members header clear of its filter button.
        assertLabelled(list, screen.getString(R.string.agent_details_winnings))
        assertReadable(list.findViewHolderForAdapterPosition(at - 1)!!.itemView)
        // The period row's choices say what they choose.
        assertReadable(list.findViewHolderForAdapterPosition((list.adapter as ClubMembersAdapter).currentList.indexOfFirst { it is ClubMembersItem.TimeIntervalButtons })!!.itemView)
        // The members header's filter button (the row above) opens the members filter sheet.
        (list.findViewHolderForAdapterPosition(at - 1) as ClubMembersAdapter.FilterViewHolder).binding.mActionButton.performClick()
        idle()
        assertEquals(R.id.melvarioMembersFilterDialog, androidx.navigation.fragment.NavHostFragment.findNavController(screen).currentDestination?.id)
    }

    @Test
    fun aWaitingPlayersAcceptOpensTheCreditChipsDialogWhichSendsChipsAndAcceptsThePlayer() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        // u2 asks to join the club by its id.
        val player = ClubService(StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2").rpc, "Clubs")
        runBlocking { player.joinClub(displayId = header.firstLabel.text.removePrefix("ID: ").toString()) }
        val (list, at) = openTheMembersTab(screen, header) { it.isNew }
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.moreButton)!!.performClick()
        idle()
        val navHost = screen.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.creditChipsToNewPlayerDialog, navHost.navController.currentDestination?.id)
        val dialog = DataBindingUtil.getBinding<app.ui.binding.InviteFragmentBinding>(navHost.shown().requireView())!!
        // Send waits for an amount within the club's chips (10,000 for a new club).
        dialog.passwordInput.setText("20000")
        waitOnMainLooper(60) { dialog.nameView.text.isNotEmpty() }
        assertTrue(!dialog.loginButton.isEnabled)
        dialog.passwordInput.setText("250")
        waitOnMainLooper(60) { dialog.loginButton.isEnabled }
        dialog.loginButton.performClick()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.melvarioParentFragment }
        val club = runBlocking { player.getClubs().single() }
        assertTrue("u2" in club.userIds)
        assertEquals(25_000L, club.mineBalance)
        // The accepted player no longer stands under "new" in the members tab.
        waitOnMainLooper(60) { (list.adapter as ClubMembersAdapter).currentList.let { rows -> rows.any { it is ClubMembersItem.HeaderMembers } && rows.none { it is ClubMembersItem.HeaderNew } } }
    }

    @Test
    fun aMembersRowOpensTheMemberDetailsSheetWithTheMemberAndItsStatsForThePeriod() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        val (list, at) = openTheMembersTab(screen, header)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
        assertEquals(R.id.melvaRioMemberDetailsDialogFragment, NavHostFragment.findNavController(screen).currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<app.ui.binding.GameActionsBinding>(navHostOf(screen).shown().requireView())!!
        val model = sheet.viewModel!!
        // The member (the club's host) and the member-details answer for this week (no hands yet: no VPIP).
        waitOnMainLooper(60) { sheet.chips.nameText.text.toString() == "host" && !model.loadingState.value }
        idle()
        fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        assertTrue(texts((sheet.composeHost.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).contains("VPIP \u2014"))
        // The period row's custom chip opens the range picker; the picked day is the period, and the picker's flag clears.
        assertEquals(screen.getString(R.string.period_custom), sheet.banner.titleView.text.toString())
        sheet.banner.titleView.performClick()
        idle()
        val day = pickTheFirstDayOfThisMonth(screen)
        assertEquals(app.repo.PeriodFilter.CustomPeriod(day, day) to false, model.selectedTab.value to model.loadingState4.value)
    }

    @Test
    fun aHostRemovesAManagersAdministratorRoleFromTheMemberDetailsSheet() = StandIns.start().use {
        val hostClubs by lazy { ClubService(signedInSession().rpc, "Clubs") }
        val (screen, header) = openTheNewClubsManagement {
            runBlocking {
                val club = hostClubs.getClubs().single()
                clubRepo(StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2")).joinClub(club.displayId!!, null)
                hostClubs.approveJoinRequest(userId = "u2", clubId = club.clubId!!)
                hostClubs.assignManagers(managerUserIds = listOf("u2"), clubId = club.clubId!!)
            }
        }
        val (list, at) = openTheMembersTab(screen, header) { it.id == "u2" }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
        val sheet = DataBindingUtil.getBinding<app.ui.binding.GameActionsBinding>(navHostOf(screen).shown().requireView())!!
        val label = screen.getString(R.string.member_details_revoke_manager)
        fun button(n: SemanticsNode) = clickableLabelled(n, label)
        val root = { (sheet.composeHost.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
        waitOnMainLooper(60) { button(root()) != null }
        button(root())!!.config[SemanticsActions.OnClick].action!!()
        waitOnMainLooper(60) { button(root()) == null }
        assertFalse(runBlocking { hostClubs.getClubs().single() }.managers?.containsKey("u2") == true)
    }

    @Test
    fun aHostMakesAMemberAnAgentThenKicksItFromTheMemberDetailsSheet() = StandIns.start().use {
        val hostClubs by lazy { ClubService(signedInSession().rpc, "Clubs") }
        val (screen, header) = openTheNewClubsManagement {
            runBlocking {
                val club = hostClubs.getClubs().single()
                clubRepo(StandInSession(org.robolectric.RuntimeEnvironment.getApplication(), "u2")).joinClub(club.displayId!!, null)
                hostClubs.approveJoinRequest(userId = "u2", clubId = club.clubId!!)
            }
        }
        val (list, at) = openTheMembersTab(screen, header) { it.id == "u2" }
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
        val sheetFragment = navHostOf(screen).shown()
        val sheet = DataBindingUtil.getBinding<app.ui.binding.GameActionsBinding>(sheetFragment.requireView())!!
        val root = { (sheet.composeHost.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
        // Make agent gives u2 the club's agent role; the button then goes.
        val agent = screen.getString(R.string.member_details_promote_agent)
        waitOnMainLooper(60) { clickableLabelled(root(), agent) != null }
        clickableLabelled(root(), agent)!!.config[SemanticsActions.OnClick].action!!()
        waitOnMainLooper(60) { clickableLabelled(root(), agent) == null }
        assertTrue("u2" in runBlocking { hostClubs.getClubs().single() }.agentUserIds.orEmpty())
        // The member's card shows the agent badge once its role is the agent's (IsAgentFlow).
        waitOnMainLooper(60, { sheet.chips.badgeImage.visibility }) { sheet.chips.badgeImage.visibility == View.VISIBLE }
        val label = screen.getString(R.string.member_details_kick)
        waitOnMainLooper(60) { clickableLabelled(root(), label) != null }
        clickableLabelled(root(), label)!!.config[SemanticsActions.OnClick].action!!()
        // The confirmation names the member; confirm kicks it out of the club.
        lateinit var dialog: app.table.flow.PokerDialogFragment
        waitOnMainLooper(60) { (sheetFragment.parentFragmentManager.findFragmentByTag("ConfirmationDialog") as? app.table.flow.PokerDialogFragment)?.also { dialog = it }?.view != null }
        val buttons = DataBindingUtil.getBinding<app.ui.binding.BaseActionBinding>(dialog.requireView())!!
        assertTrue(buttons.titleText.text.toString().startsWith("Remove "))
        buttons.secondaryButton.performClick()
        waitOnMainLooper(60) { "u2" !in runBlocking { hostClubs.getClubs().single() }.userIds.orEmpty() }
        // The kick closes the sheet.
        waitOnMainLooper(60) { NavHostFragment.findNavController(screen).currentDestination?.id == R.id.melvarioParentFragment }
        idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aMemberUnderAnAgentGetsAnotherAgentThroughTheChangeAgentSheet() = StandIns.start().use {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val hostClubs by lazy { ClubService(signedInSession().rpc, "Clubs") }
        lateinit var clubId: String
        // u2 and u4 are the club's agents; u3 joined through u2.
        val (screen, header) = openTheNewClubsManagement {
            runBlocking {
                val club = hostClubs.getClubs().single()
                clubId = club.clubId!!
                for (agent in listOf("u2", "u4")) {
                    clubRepo(StandInSession(app, agent)).joinClub(club.displayId!!, null)
                    hostClubs.approveJoinRequest(userId = agent, clubId = clubId)
                    hostClubs.assignAgent(agentUserId = agent, clubId = clubId)
                }
                clubRepo(StandInSession(app, "u3")).joinClub(club.displayId!!, "u2")
                hostClubs.approveJoinRequest(userId = "u3", clubId = clubId)
            }
        }
        // The agents tab's row of u2 opens its details sheet, whose member row (u3) sends the member details action with the agent.
        val agents = openTheAgentsTab<io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter.AgentActionViewHolder>(screen, header).itemView.parent as RecyclerView
        val agentRow = { (agents.adapter as io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter).currentList.indexOfFirst { it is io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.ClubAgent && it.id == "u2" } }
        waitOnMainLooper(60) { agentRow() >= 0 }
        agents.scrollToPosition(agentRow())
        idle()
        agents.findViewHolderForAdapterPosition(agentRow())!!.itemView.performClick()
        idle()
        val navController = NavHostFragment.findNavController(screen)
        assertEquals(R.id.melvaRioAgentDetailsDialogFragment, navController.currentDestination?.id)
        val agentSheet = DataBindingUtil.getBinding<app.ui.binding.AgentPopupBinding>(navHostOf(screen).shown().requireView())!!
        val memberRow = { (agentSheet.seatList.adapter as app.poker.ui.GenericListAdapter<*>).currentList.indexOfFirst { it is ClubMembersItem.ClubMember && it.id == "u3" } }
        waitOnMainLooper(60) { memberRow() >= 0 && agentSheet.seatList.findViewHolderForAdapterPosition(memberRow()) != null }
        agentSheet.seatList.findViewHolderForAdapterPosition(memberRow())!!.itemView.performClick()
        idle()
        assertEquals(R.id.melvaRioMemberDetailsDialogFragment, navController.currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<app.ui.binding.GameActionsBinding>(navHostOf(screen).shown().requireView())!!
        val label = screen.getString(R.string.member_details_change_agent)
        fun button(n: SemanticsNode) = clickableLabelled(n, label)
        val root = { (sheet.composeHost.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode }
        waitOnMainLooper(60) { button(root()) != null }
        button(root())!!.config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(R.id.melvaRioChangeAgentDialogFragment, navController.currentDestination?.id)
        // The choices are the club's other agents (u2, the member's agent, left out); a pick moves the member to it.
        val list = DataBindingUtil.getBinding<app.ui.binding.AbstractListBinding>(navHostOf(screen).shown().requireView())!!.recyclerList
        waitOnMainLooper(60) { list.findViewHolderForAdapterPosition(0) is io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter2.ClubAgentViewHolder }
        assertEquals(listOf("u4"), (list.adapter as io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter2).currentList.map { (it as io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.ClubAgent).id })
        assertReadable(list.findViewHolderForAdapterPosition(0)!!.itemView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitOnMainLooper(60) { navController.currentDestination?.id != R.id.melvaRioChangeAgentDialogFragment }
        assertEquals("u4", runBlocking { hostClubs.getClubs().single() }.userAgents?.get("u3"))
    }

    /** The agents tab of [screen], scrolled to its header (the period row and the totals come first), once its list shows a row of type [T]. */
    private inline fun <reified T> openTheAgentsTab(screen: Fragment, header: app.ui.binding.TabbedPagerBinding): T {
        val tab = selectTheTab<io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment>(screen, header) { it is MelvaRioPage.AgentsPage }
        val list = tab.binding.recyclerView
        val items = { (list.adapter as io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter).currentList }
        waitOnMainLooper(60) { items().any { it is io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.HeaderCaption } }
        list.scrollToPosition(items().indexOfFirst { it is io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.HeaderCaption })
        waitOnMainLooper(60) { (0 until (list.adapter?.itemCount ?: 0)).any { list.findViewHolderForAdapterPosition(it) is T } }
        return (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? T }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theAgentsTabsSortOpensTheAgentsFilterWhoseApplyKeepsTheChosenOrder() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        // The agents tab's header sort button opens the agents filter sheet.
        val caption = openTheAgentsTab<io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter.AgentActionViewHolder>(screen, header)
        // As drawn: the period row shows this week's days, and the row of choices under it says what each does.
        val rows = caption.itemView.parent as RecyclerView
        val week = PeriodFilter.ThisWeekPeriod.toDateRange()
        assertEquals(screen.getString(R.string.app_date_range, week.from, week.to), rows.findViewById<android.widget.TextView>(R.id.periodText)!!.text.toString())
        assertReadable(rows.findViewById<View>(R.id.hintView)!!.parent as View)
        caption.binding.menuButton.performClick()
        idle()
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(screen)
        assertEquals(R.id.melvaRioAgentsFilterDialog, navController.currentDestination?.id)
        // By rake, then apply: the sheet keeps the order where the agents list reads it, and closes.
        val sheet = DataBindingUtil.getBinding<app.ui.binding.AgentsSortBinding>((generateSequence(screen.parentFragment) { it.parentFragment }.first { it is NavHostFragment } as NavHostFragment).shown().requireView())!!
        sheet.rakeRadio.performClick()
        idle()
        assertTrue(sheet.rakeRadio.isChecked)
        sheet.firstButton.performClick()
        idle()
        assertEquals(io.brivalia.client.repo.AgentsOrder.RAKE, sheet.viewModel!!.filterRepository.agentsFilter.value.sortedBy)
        assertTrue(navController.currentDestination?.id != R.id.melvaRioAgentsFilterDialog)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun anAgentsRowOpensTheAgentDetailsSheetWithTheMembersUnderTheAgent() = StandIns.start().use {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The new club's member u2 is its agent; u3 joined through u2.
        val (screen, header) = openTheNewClubsManagement {
            val hostClubs = ClubService(signedInSession().rpc, "Clubs")
            runBlocking {
                val club = hostClubs.getClubs().single()
                clubRepo(StandInSession(app, "u2")).joinClub(club.displayId!!, null)
                hostClubs.approveJoinRequest(userId = "u2", clubId = club.clubId!!)
                hostClubs.assignAgent(agentUserId = "u2", clubId = club.clubId!!)
                clubRepo(StandInSession(app, "u3")).joinClub(club.displayId!!, "u2")
                hostClubs.approveJoinRequest(userId = "u3", clubId = club.clubId!!)
            }
        }
        // The agent's row (scrolled to: the period row and the summary come first) opens the sheet.
        val list = openTheAgentsTab<io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter.AgentActionViewHolder>(screen, header).itemView.parent as RecyclerView
        val items = { (list.adapter as io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter).currentList }
        runCatching { waitOnMainLooper(60) { items().any { it is io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.ClubAgent } } }
        val row = items().indexOfFirst { it is io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.ClubAgent }
        assertTrue(items().toString(), row >= 0)
        list.scrollToPosition(row)
        idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
        val navController = NavHostFragment.findNavController(screen)
        assertEquals(R.id.melvaRioAgentDetailsDialogFragment, navController.currentDestination?.id)
        // The sheet lists the members under the agent (the agent left out), and its copy button copies the agent's id.
        val sheet = DataBindingUtil.getBinding<app.ui.binding.AgentPopupBinding>((generateSequence(screen.parentFragment) { it.parentFragment }.first { it is NavHostFragment } as NavHostFragment).shown().requireView())!!
        val members = { (sheet.seatList.adapter as app.poker.ui.GenericListAdapter<*>).currentList.filterIsInstance<ClubMembersItem.ClubMember>() }
        waitOnMainLooper(60) { members().isNotEmpty() }
        assertEquals(listOf("u3"), members().map { it.id })
        // As drawn: the agent's name inside the window, the winnings after their label.
        assertReadable(sheet.root.allViews.filterIsInstance<android.widget.TextView>().first { it.text.toString() == "u2" })
        assertLabelled(sheet.root, screen.getString(R.string.agent_details_winnings))
        // The members header's filter button opens the members filter; by rake and apply keep the order and close it.
        val detailsSheet = navHostOf(screen).shown()
        (0 until sheet.seatList.childCount).firstNotNullOf { DataBindingUtil.getBinding<app.ui.binding.MemberItemBinding>(sheet.seatList.getChildAt(it)) }.mActionButton.performClick()
        idle()
        assertEquals(R.id.melvarioAgentDetailsFilterDialog, navController.currentDestination?.id)
        val filter = DataBindingUtil.getBinding<app.ui.binding.SortOptionsBinding>(navHostOf(screen).shown().requireView())!!
        filter.rakeOption.performClick()
        filter.firstButton.performClick()
        idle()
        assertEquals(io.brivalia.client.repo.MembersOrder.RAKE, sheet.seatViewModel!!.filter.getAgentMembersFilter().value.sortedBy)
        assertEquals(detailsSheet, navHostOf(screen).shown())
        sheet.secondaryButton.performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(sheet.seatViewModel!!.agentCode, clipboard)
        // Add member opens the list of members with no role; a pick puts them under the agent and goes back to the sheet.
        sheet.primaryButton.performClick()
        idle()
        assertEquals(R.id.melvaRioNewAgentMemberDialogFragment, navController.currentDestination?.id)
        val picks = DataBindingUtil.getBinding<app.ui.binding.RecyclerPanelBinding>(navHostOf(screen).shown().requireView())!!.recyclerView
        val pick = { (picks.adapter as app.poker.ui.GenericListAdapter<*>).currentList.indexOfFirst { it is ClubMembersItem.ClubMember } }
        waitOnMainLooper(60) { pick() >= 0 && picks.findViewHolderForAdapterPosition(pick()) != null }
        // Its search row's field filters the members by name or id: a text that none has empties the list, clearing it brings them back.
        val search = (0 until picks.childCount).firstNotNullOf { DataBindingUtil.getBinding<app.ui.binding.EditTextBinding>(picks.getChildAt(it)) }.editText
        search.setText("no such member")
        waitOnMainLooper(60, state = { (picks.adapter as app.poker.ui.GenericListAdapter<*>).currentList.toString() }) { pick() < 0 }
        search.setText("")
        waitOnMainLooper(60) { pick() >= 0 && picks.findViewHolderForAdapterPosition(pick()) != null }
        picks.findViewHolderForAdapterPosition(pick())!!.itemView.performClick()
        waitOnMainLooper(60) { navController.currentDestination?.id == R.id.melvaRioAgentDetailsDialogFragment }
        // Its close button resets the members filter and goes back to the management screen.
        sheet.seatViewModel!!.filter.setAgentMembersFilter(MelvaRioListFilter(isOnlineFilterEnabled = true))
        sheet.seatAvatar.performClick()
        idle()
        assertEquals(MelvaRioListFilter.defaultFilter(), sheet.seatViewModel!!.filter.getAgentMembersFilter().value)
        assertTrue(navController.currentDestination?.id != R.id.melvaRioAgentDetailsDialogFragment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aGameRowOpensTheGameDataSheetWithTheGamesPlayers() = StandIns.start().use {
        val (navHost, hostId) = openTheGameDataSheetFromTheClubDetailsTab()
        assertEquals(R.id.gameDataDialog, navHost.navController.currentDestination?.id)
        val sheet = DataBindingUtil.getBinding<GameDataBinding>(navHost.shown().requireView())!!
        waitOnMainLooper(60) { sheet.recyclerView.childCount == 1 && sheet.tvGameTitle.text.toString() == "Sunday Cup" }
        val row = DataBindingUtil.getBinding<PlayerCardBinding4>(sheet.recyclerView.getChildAt(0))!!
        assertEquals(hostId, row.player.playerId)
    }

    /** The new club gets the tournament "Sunday Cup" with its host registered; the tournament's row of the club details tab opens the game data sheet. */
    private fun openTheGameDataSheetFromTheClubDetailsTab(): Pair<NavHostFragment, String> {
        lateinit var hostId: String
        val (screen, _) = openTheNewClubsManagement {
            val host = signedInSession()
            hostId = host.userId
            runBlocking {
                val clubId = ClubService(host.rpc, "Clubs").getClubs().single().clubId!!
                val tournamentId = LobbyService(host.rpc, "LobbyManager").createTournament(params = MultiTableTournamentParams(
                    ClubId(clubId), "Sunday Cup", NormalBlindStructure(), 1_000, 0, 6, NoLimitHoldemGame(), 2,
                    System.currentTimeMillis() + 3_600_000, null, null, null, null, null, null))
                host.rpc.call<Unit>("Lobby", "Gazebo.Lobby.Service", "registerToTournament", listOf(tournamentId), listOf(Unit::class))
            }
        }
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is ClubDetailsFragment && it.view != null } }
        val rows = DataBindingUtil.getBinding<FragmentClubDetailsBinding>(screen.childFragmentManager.fragments.first { it is ClubDetailsFragment }.requireView())!!.recyclerView
        // The tournament's row (ClubItemsState: its id is the game's name) sends GameDataAction through ClubDetailsViewModel.sendGameReport.
        waitOnMainLooper(60) { rows.findViewHolderForAdapterPosition(0) != null }
        // As drawn: the row's name, times and figures (each after its label) stand apart.
        assertReadable(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return navHostOf(screen) to hostId
    }

    /** The host sat down at the club's table after p2, so the hand took its blind, and left: the club details tab's period is a loss, its marker red too. */
    @Test
    fun theClubDetailsTabsLossShowsItsMarkerInRed() = StandIns.start().use {
        val (screen, _) = openTheNewClubsManagement {
            val host = signedInSession()
            val clubId = runBlocking { ClubService(host.rpc, "Clubs").getClubs().single().clubId!! }
            val tableId = runBlocking {
                app.lorderio.LordeRioService(host.rpc, "LordeRio").transferFromClubToUser("tx-host", clubId, host.userId, 10_000)
                LobbyService(host.rpc, "LobbyManager").createPokerTable(params = app.lobby.model.TableParams(ClubId(clubId), "Friday Cash", 4,
                    NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null))
            }
            io.brivalia.client.ui.table.TablePageScreenTest.Villain(host.rpc, clubId, tableId)
            val seat = io.brivalia.client.ui.tournament.TournamentLobbyScreenTest.StandInSocket(host.userId)
            for (command in listOf("Reserve" to ("seatIndex" to 1), "MakeDeposit" to ("amount" to 40), "Leave" to ("seatIndex" to 1))) seat.call("invoke", listOf("Table/$tableId",
                "Gazebo.Tables.Poker.Table", "applyCommand", listOf(java.util.UUID.randomUUID().toString(), mapOf("@class" to "Gazebo.Tables.Poker.Command.${command.first}", command.second))))
        }
        waitOnMainLooper(60) { screen.childFragmentManager.fragments.any { it is ClubDetailsFragment && it.view != null } }
        val footer = DataBindingUtil.getBinding<FragmentClubDetailsBinding>(screen.childFragmentManager.fragments.first { it is ClubDetailsFragment }.requireView())!!.footerView
        val red = screen.requireContext().getColor(R.color.red)
        waitOnMainLooper(60, { footer.text }) { footer.currentTextColor == red }
        assertEquals(red, (footer.compoundDrawables[0] as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aPlayerRowOfTheGameDataSheetOpensTheGameMemberDetails() = StandIns.start().use {
        val (navHost, hostId) = openTheGameDataSheetFromTheClubDetailsTab()
        val clubId = runBlocking { ClubService(signedInSession().rpc, "Clubs").getClubs().single().clubId!! }
        val sheet = DataBindingUtil.getBinding<GameDataBinding>(navHost.shown().requireView())!!
        waitOnMainLooper(60) { sheet.recyclerView.childCount == 1 }
        val row = DataBindingUtil.getBinding<PlayerCardBinding4>(sheet.recyclerView.getChildAt(0))!!
        // The player's row opens the player's details in the sheet's club, titled with the player's name.
        row.layoutRoot.performClick()
        idle()
        assertEquals(R.id.gameMemberDetailsDialog, navHost.navController.currentDestination?.id)
        val details = DataBindingUtil.getBinding<app.ui.binding.MemberDetailsBinding>(navHost.shown().requireView())!!
        assertEquals(clubId to hostId, details.payload!!.clubId to details.payload!!.memberId)
        waitOnMainLooper(60) { details.titleText.text.toString() == row.player.name }
        // As drawn, once the member's statistics are in: the games count after its label. The loading flag is off before the
        // role comes too, and a skeleton stands in the count's place while the statistics load, so the wait is for both.
        val gamesCount = { runCatching { assertLabelled(details.root, navHost.getString(R.string.personal_data_games)) }.exceptionOrNull()?.message }
        waitOnMainLooper(60, gamesCount) { !details.payload!!.loadingState.value && gamesCount() == null }
        // A game type filter narrows the statistics to that game.
        details.nlhFilter.performClick()
        idle()
        assertEquals(io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails.NLH, details.payload!!.gameTypeFilter.value)
        // The range row opens the range picker; the picked day is the period, and the flag clears.
        details.confirmLayout.performClick()
        idle()
        val day = pickTheFirstDayOfThisMonth(navHost)
        assertEquals(PeriodFilter.CustomPeriod(day, day) to false, details.payload!!.sortOptionState.value to details.payload!!.confirmState.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theCashierTabRefusesAClaimBackOfMoreThanTheMemberHoldsThenSendsChipsAndOpensTheResult() = StandIns.start().use {
        val (screen, header) = openTheNewClubsManagement()
        val cashier = DataBindingUtil.getBinding<app.ui.binding.FormBinding6>(selectTheTab<CashierFragment>(screen, header) { it is MelvaRioPage.CashierPage }.requireView())!!
        // The host is the new club's one member: checked, 100 chips go out of the club's wallet.
        waitOnMainLooper(60) { cashier.recyclerView.findViewHolderForAdapterPosition(0) is CashierListAdapter.MemberHolder }
        assertReadable(cashier.root)
        // The host's own row shows its name and id.
        val rowTexts = cashier.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.allViews.filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        assertTrue(rowTexts.toString(), "host" in rowTexts && rowTexts.any { it.startsWith("ID: ") && it != "ID: null" })
        cashier.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The amount field stands in its layout, which names what it takes.
        assertTrue(cashier.errorInputLayout.isShown && cashier.errorInputLayout.editText === cashier.editText)
        assertEquals(screen.getString(R.string.cashier_amount_chips_hint), cashier.errorInputLayout.hint.toString())
        cashier.editText.setText("100")
        // The host holds no chips of its own: the server refuses the claim-back, the app's error handler says so, the tab stays.
        fingerTap(cashier.primaryButton)
        waitOnMainLooper(60) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == screen.getString(R.string.tpd_uncaught_error) }
        fingerTap(cashier.secondaryButton)
        waitOnMainLooper(60) { NavHostFragment.findNavController(screen).currentDestination?.id == R.id.transactionResultDialog }
        assertReadable(navHostOf(screen).shown().requireView())
    }

    @Test
    @Config(application = io.brivalia.client.ui.onboarding.OnboardingScreensTest.OnboardingApplication::class)
    fun theOnboardingsCreatedClubGoesOnToTheInviteSheetWhichSharesCopiesAndEndsInTheHost() = StandIns.start().use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun root(screen: Fragment) = screen.requireView().allViews.filterIsInstance<RootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        fun clickable(n: SemanticsNode, which: (SemanticsNode) -> Boolean): SemanticsNode? = n.takeIf { SemanticsActions.OnClick in it.config && which(it) } ?: n.children.firstNotNullOfOrNull { clickable(it, which) }
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.onBoardingPageFirstFragment && navHost.shown().view != null }
        clickable(root(navHost.shown())) { activity.getString(R.string.button_onboarding_create_club) in texts(it) }!!.config[SemanticsActions.OnClick].action!!()
        idle()
        val form = DataBindingUtil.getBinding<app.ui.binding.ClubStatisticsBinding>(navHost.shown().requireView())!!
        form.inputField.setText("Aces")
        idle()
        form.actionButton.performClick()
        // The created club's invite sheet shows its name; invite shares the invite text, the name's icon copies it.
        waitOnMainLooper(60, { navHost.navController.currentDestination?.displayName }) { navHost.navController.currentDestination?.id == R.id.invitePlayersFragment && "Aces" in texts(root(navHost.shown())) }
        val sheet = navHost.shown()
        clickable(root(sheet)) { activity.getString(R.string.invite_players) in texts(it) }!!.config[SemanticsActions.OnClick].action!!()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.invite_to_club_text), shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
        clickable(root(sheet)) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("copy") }!!.config[SemanticsActions.OnClick].action!!()
        waitOnMainLooper(60) { activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text == "Aces" }
        // Its close (the first clickable) ends the onboarding in the host.
        clickable(root(sheet)) { true }!!.config[SemanticsActions.OnClick].action!!()
        waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.hostFragment }
        assertEquals(0, activity.getSharedPreferences("UserPreferences", 0).getInt("KEY_ONBOARDING_PAGE", -1))
        assertEquals(null, navHost.navController.previousBackStackEntry) // the host takes the onboarding's place
    }
}
