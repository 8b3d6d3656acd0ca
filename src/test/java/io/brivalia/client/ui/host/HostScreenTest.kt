package io.brivalia.client.ui.host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ListSkeletonBinding
import io.brivalia.client.ui.main.BottomNavPosition
import io.brivalia.client.ui.main.MainFragment
import android.view.View
import android.view.ViewGroup
import avatar.PersonalDataViewModel
import android.widget.TextView
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.host.HostFragmentViewModel
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.lobby3.LobbyItem
import app.ui.binding.StatusRowBinding
import gazebo.leagues.LeaguesService
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.main.LobbyScreenTest
import app.gazebo.admin.AdministrationService
import clubs.StandInSession
import app.shop.ShopFragment
import io.brivalia.client.ui.personaldata.PersonalDataFragment
import app.poker.ui.TimeProvider
import auth.Auth0AuthServiceImpl
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import io.brivalia.client.ui.main.ClubSuspendedDialog
import io.brivalia.client.ui.main.DeeplinkRequestDialog
import io.brivalia.client.ui.auth.galnotix.GalnoTixDialog
import io.brivalia.client.jsonrpc.ForcedLogoutReason
import io.brivalia.client.jsonrpc.GalnoTixEventService
import auth.AuthState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayerListItemBinding
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.nav.actions.AppUpdateHandler
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.signedInUserId
import io.brivalia.client.screenRect
import io.brivalia.client.assertReadable
import io.brivalia.client.assertDrawn
import io.brivalia.client.fingerTap
import androidx.core.view.allViews
import app.ui.binding.ComposeViewPagerBinding
import app.ui.binding.PagerBinding
import org.robolectric.RuntimeEnvironment
import stubs.auth.AuthServerStub
import org.robolectric.Shadows.shadowOf

/**
 * A start with a stored sign-in: the splash routes to the host screen, which shows its MAIN page
 * (the clubs carousel) under the bottom bar; its tabs open the SHOP and PROFILE pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class HostScreenTest {
    companion object {
        /** The app's sign-in client trusts the sign-in stand-in's certificate, as on a host. */
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** The app on a device where a finished sign-in is stored before it starts. */
    class SignedInApplication : TestLunaparkApplication() {
        override fun onCreate() {
            storeSignIn(this)
            super.onCreate()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun signedInStartShowsTheHostAndItsPages() {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.hostFragment } // the splash reads the sign-in off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val host = navHost.childFragmentManager.primaryNavigationFragment
            assertTrue("shown: $host", host is HostFragment && host.isResumed && host.requireView().isShown)
            val page = host!!.childFragmentManager.fragments.single { it.isResumed }
            assertTrue("page: $page", page is MainClubsFragment && page.requireView().isShown)
            // The bottom bar's tabs set the view model's position; each page then shows in the pager.
            val viewModel = ViewModelProvider(host).get(HostFragmentViewModel::class.java)
            for ((position, pageClass) in listOf(HostNavPosition.SHOP to ShopFragment::class.java,
                    HostNavPosition.PROFILE to PersonalDataFragment::class.java, HostNavPosition.MAIN to MainClubsFragment::class.java)) {
                viewModel.position.value = position
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val shown = host.childFragmentManager.fragments.single { it.isResumed }
                assertTrue("$position: $shown", pageClass.isInstance(shown) && shown.requireView().isShown)
                // The page stands above the bottom bar, not under it.
                assertTrue("$position: under the bar", screenRect(shown.requireView()).bottom <= screenRect(DataBindingUtil.getBinding<ComposeViewPagerBinding>(host.requireView())!!.composeView).top)
                if (shown is ShopFragment) assertReadable(shown.requireView())
                if (shown is PersonalDataFragment) {
                    // The profile menu's "contact support" closes the menu (ProfileScreensTest: the mail it opens).
                    val profile = ViewModelProvider(shown).get(PersonalDataViewModel::class.java)
                    profile.setLoading(true)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    val found = ArrayList<View>()
                    shown.requireView().findViewsWithText(found,
                        activity.getString(R.string.personal_data_menu_support), View.FIND_VIEWS_WITH_TEXT)
                    found.single().performClick()
                    assertTrue(!profile.loadingStateAlias.value)
                }
            }
            // One Back on the MAIN page leaves the app: no splash stays under the host (it showed as a blank page).
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue("back stack: ${navHost.navController.currentBackStack.value.map { it.destination.id }}", activity.isFinishing)
        }
    }

    /** The server ends the session with 4001 (a log-in on another device): the notice shows; its button leaves for the welcome screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the notice is drawn
    fun aLogInElsewhereShowsTheMultiLoginNotice() {
        StandIns.start().use { standIns ->
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper {
                // Until the app's session has signed in, there is none to end.
                standIns.game.closeSessions(4001, "Logged in on another device")
                navHost.childFragmentManager.fragments.any { it is GalnoTixDialog && it.isResumed }
            }
            val dialog = navHost.childFragmentManager.fragments.first { it is GalnoTixDialog } as GalnoTixDialog
            val notice = dialog.requireView() as ViewGroup
            fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
            val shown = nodes((notice.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            val title = shown.first { it.config.getOrNull(SemanticsProperties.Text)?.single()?.text == activity.getString(R.string.dialog_multi_accounting_title) }.boundsInWindow
            // The title is drawn in a colour its card has not (white on the window's white showed nothing).
            val drawn = android.graphics.Bitmap.createBitmap(notice.rootView.width, notice.rootView.height, android.graphics.Bitmap.Config.ARGB_8888).also { notice.rootView.draw(android.graphics.Canvas(it)) }
            assertTrue((title.left.toInt() until title.right.toInt()).flatMap { x -> (title.top.toInt() until title.bottom.toInt()).map { drawn.getPixel(x, it) } }.toSet().size > 1)
            // A Back leaves the notice up (closed, it left the signed-out user on the host); its button leads on.
            dialog.requireDialog().onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(dialog.isResumed && dialog.requireDialog().isShowing)
            shown.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.welcomeFragment }
        }
    }

    /** A stored sign-in whose token has expired and cannot be renewed (no refresh token): the start ends it as a forced logout
     *  (GalnoTixEventService's TOKEN_EXPIRED, which the activity's view model reports) and shows the welcome screen. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    fun anExpiredSignInIsLoggedOutAtTheStart() {
        StandIns.start().use {
            val app = RuntimeEnvironment.getApplication() as LunaparkApplication
            storeSignIn(app, expiresInSeconds = -60)
            val rpc = app.connectionMonitorService.serviceStatusService
            val events = rpc.javaClass.getDeclaredField("galnoTixEventService").apply { isAccessible = true }.get(rpc) as GalnoTixEventService
            val reasons = CopyOnWriteArrayList<ForcedLogoutReason>()
            @Suppress("OPT_IN_USAGE")
            val collecting = GlobalScope.launch(Dispatchers.Unconfined) { events.forcedLogoutEvent.collect { reasons += it } }
            val navHost = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                .supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper { navHost.navController.currentDestination?.id == R.id.welcomeFragment && ForcedLogoutReason.TOKEN_EXPIRED in reasons }
            collecting.cancel()
            assertTrue(app.connectionMonitorService.authService.getAuthStateFlow().value is AuthState.Failure)
        }
    }

    /** The app pings its game session: answered, the socket stays; with the server silent past two pong timeouts, the app closes it. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    fun unansweredPingsCloseTheGameSocket() {
        StandIns.start().use { standIns ->
            val navHost = signedUpActivity(null).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
            val game = standIns.game
            val sockets = gameSockets(game)
            // Only this app's user: an app that an earlier test started may still reach the stand-in's port.
            val me = signedInUserId()
            waitOnMainLooper(60) { sockets.any { it.userId == me } }
            val signedIn = sockets.filter { it.userId == me }
            val answered = System.currentTimeMillis() + 6_000 // three ping intervals
            waitOnMainLooper { System.currentTimeMillis() > answered }
            assertTrue(sockets.containsAll(signedIn))
            // Held, the stand-in answers nothing (as GameSessionTest holds it); its queued frames, the app's close among them, follow.
            val world = game.world
            synchronized(world.javaClass.getDeclaredField("lock").apply { isAccessible = true }.get(world)) { Thread.sleep(9_000) }
            waitOnMainLooper(30) { !sockets.containsAll(signedIn) }
        }
    }

    /** A suspended club's row of its league's tournament opens the tournament lobby, which shows the notice; closing it takes the lobby back to the host. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun suspendedClubNoticeClosesTheTournamentLobby() {
        StandIns.start().use {
            val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
            // The club joins another user's league, which holds a tournament; the league's owner suspends the club.
            val owner = StandInSession(RuntimeEnvironment.getApplication(), "owner").rpc
            val leagues = LeaguesService(owner, "Leagues")
            val leagueId = awaitOffMainLooper { leagues.createLeague(ownerClubId = ClubService(owner, "Clubs").createClub(clubParams =
                CreateClubParams("Royals", null, null, null, null)), name = "Royal") }
            awaitOffMainLooper { LeaguesService(rpc, "Leagues").joinLeague(leagueDisplayId = leagues.getLeague(leagueId).displayId, clubId = clubId)
                leagues.approveJoinRequest(clubId = clubId, leagueId = leagueId)
                owner.call<String>("LobbyManager", "Gazebo.LobbyManager.Service", "createTournament", listOf("idem",
                    mapOf("areaId" to leagueId, "name" to "League Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000)), listOf(String::class))
                leagues.suspendClub(leagueId = leagueId, clubId = clubId) }
            // The app's notice of the suspension (LobbyScreenTest) is closed first.
            waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is DeeplinkRequestDialog && it.isResumed } }
            DataBindingUtil.getBinding<StatusRowBinding>(navHost.childFragmentManager.fragments.single { it is DeeplinkRequestDialog }.requireView())!!.iconView.performClick()
            waitOnMainLooper(60) { navHost.childFragmentManager.fragments.none { it is DeeplinkRequestDialog } }

            val lobby = LobbyScreenTest().openLobby(navHost, clubId)
            waitOnMainLooper(60) { (lobby.viewModel.lobbyItems.value.singleOrNull() as? LobbyItem.TournamentLobbyItem)?.tournamentAreaIsSuspended == true }
            LobbyScreenTest().pressRow(navHost, lobby)
            val navController = navHost.navController
            waitOnMainLooper(60) { navController.currentDestination?.id == R.id.clubSuspendedDialog } // on the server's answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val dialog = navHost.childFragmentManager.fragments.single { it is ClubSuspendedDialog }
            assertReadable(dialog.requireView())
            (dialog.requireView() as ViewGroup).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(R.id.hostFragment, navController.currentDestination?.id)
        }
    }

    /** The start's update check (the activity's `handleUpdates`) on Play's test manager, which reports an update (Play finds no store here): the update screen opens and holds the back press. */
    @Test
    fun updateScreenHoldsTheBackPress() {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitOnMainLooper { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            AppUpdateHandler(FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }).handleUpdates(activity, navController)
            waitOnMainLooper { navController.currentDestination?.id == R.id.updateRequiredFragment }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(R.id.updateRequiredFragment, navController.currentDestination?.id)
        }
    }

    /** A join link (`?clubId=`) opened while signed in asks the server to join and shows its answer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    @Config(application = TestLunaparkApplication::class)
    fun deepLinkJoinShowsTheServersAnswer() {
        StandIns.start().use {
            // The join needs the user's game session: the user signs up for real (the stored test token is not
            // the sign-in service's, so no session starts with it); the sign-in library answers on the main looper.
            val auth = (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService
            awaitOffMainLooper { auth.signUp("joiner", "secret1") }
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://join.example/?clubId=no-such-club"))
            val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The join waits for the session and the server's answer, which arrive in real time.
            waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.deeplinkRequestDialog }
            assertEquals(R.id.deeplinkRequestDialog, navHost.navController.currentDestination?.id)
            val dialog = navHost.childFragmentManager.fragments.single { it is DeeplinkRequestDialog } as DeeplinkRequestDialog
            assertReadable(dialog.requireView())
            val texts = dialog.requireView().allViews.filterIsInstance<TextView>().map { it.text?.toString() }.toList()
            assertTrue("$texts", activity.getString(R.string.error_club_not_exists) in texts)
        }
    }

    /** A join link to a club through its agent: the server's "request sent", then the club-request notice (waiting for approval, naming the agent) over it. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    fun deepLinkJoinToAClubShowsTheRequestAndThenTheWaitingNotice() {
        StandIns.start().use {
            val owner = ClubService(StandInSession(RuntimeEnvironment.getApplication(), "owner").rpc, "Clubs")
            val clubId = runBlocking { owner.createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
            runBlocking { // the club's agent: a member whom the owner made an agent
                ClubService(StandInSession(RuntimeEnvironment.getApplication(), "agent").rpc, "Clubs").joinClub(displayId = clubId)
                owner.approveJoinRequest(userId = "agent", clubId = clubId)
                owner.assignAgent(agentUserId = "agent", clubId = clubId)
            }
            val activity = signedUpActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://join.example/?clubId=$clubId&agentId=agent")))
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            fun shown() = navHost.childFragmentManager.fragments.filterIsInstance<DeeplinkRequestDialog>().map { dialog ->
                dialog.requireView().allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList() }
            waitOnMainLooper(60) { shown().size == 2 }
            assertTrue("${shown()}", shown().flatten().containsAll(listOf(activity.getString(R.string.deeplink_join_request_sent_title),
                activity.getString(R.string.waiting_for_approve_message, "agent"))))
        }
    }

    /** A join link from another app (a browser) resolves to the running app, which asks to join and shows the answer. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    fun aJoinLinkFromOutsideReachesTheRunningApp() {
        StandIns.start().use {
            val clubId = runBlocking { ClubService(StandInSession(RuntimeEnvironment.getApplication(), "owner").rpc, "Clubs")
                .createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
            val auth = (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService
            awaitOffMainLooper { auth.signUp("player", "secret1") }
            val app = Robolectric.buildActivity(MainActivity::class.java).setup()
            val navHost = app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://brivalia.io/join?clubId=$clubId"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            val handlers = app.get().packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
            assertEquals(listOf(MainActivity::class.java.name), handlers)
            app.newIntent(link)
            waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.deeplinkRequestDialog }
            // The dialog's fragment is added, and its texts filled, after the destination changes; the waiting notice may
            // stand before it (as deepLinkJoinToAClubShowsTheRequestAndThenTheWaitingNotice shows both).
            fun texts() = navHost.childFragmentManager.fragments.filterIsInstance<DeeplinkRequestDialog>().mapNotNull { it.view as? ViewGroup }
                .flatMap { dialog -> dialog.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList() }
            waitOnMainLooper(60, { texts() }) { app.get().getString(R.string.deeplink_join_request_sent_title) in texts() }
        }
    }

    /** The host claims the day's login reward from the server and lists the week's rewards, the first day reached. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    fun theHostClaimsTheDailyLoginReward() {
        StandIns.start().use {
            val navHost = signedUpActivity(null).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
            val viewModel = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!).get(HostFragmentViewModel::class.java)
            waitOnMainLooper(60) { viewModel.dailyRewardItems.value.isNotEmpty() }
            assertEquals(listOf(true, false), viewModel.dailyRewardItems.value.take(2).map { it.isPassed })
            assertEquals("10", viewModel.todayRewardAmount.value)
        }
    }

    /** Maintenance started on the server shows the app's maintenance banner. */
    @Test
    @Config(application = TestLunaparkApplication::class)
    fun startedMaintenanceShowsTheBanner() {
        StandIns.start().use {
            val activity = signedUpActivity(null)
            val banner = activity.findViewById<View>(R.id.bannerLayout)!!
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertTrue(!banner.isShown)
            runBlocking { AdministrationService(StandInSession(RuntimeEnvironment.getApplication(), "admin").rpc, "Administration").startAlriNo() }
            waitOnMainLooper(60) { banner.isShown }
        }
    }

    /** The MAIN page's icon (over the carousel of the user's clubs) opens the main page: its CLUB tab shows the clubs carousel; planned maintenance shows its banner. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    @Config(application = TestLunaparkApplication::class)
    fun theMainIconOpensTheMainPageWithItsBanner() {
        StandIns.start().use {
            val navHost = signedUpActivity(null).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
            val host = navHost.childFragmentManager.primaryNavigationFragment!!
            waitOnMainLooper(60) { host.childFragmentManager.fragments.any { it is MainClubsFragment && it.isResumed } }
            val carousel = host.childFragmentManager.fragments.single { it is MainClubsFragment }.requireView()
            // The user's profile loads after the host opens: its id once it is there.
            val credentials = (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService.credentialsState
            waitOnMainLooper(60) { credentials.value != null }
            val me = credentials.value!!.id
            runBlocking { ClubService(StandInSession(RuntimeEnvironment.getApplication(), me).rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
            val icon = DataBindingUtil.getBinding<ListSkeletonBinding>(carousel)!!.iconView
            waitOnMainLooper(60) { icon.isShown }
            assertDrawn(icon)
            fingerTap(icon)
            waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is MainFragment }
            val main = navHost.childFragmentManager.primaryNavigationFragment as MainFragment
            // The page opens on its LOBBY tab (the club lobby); the CLUB tab shows the clubs carousel.
            waitOnMainLooper(60) { main.childFragmentManager.fragments.any { it is io.brivalia.client.ui.main.LobbyFragment && it.isResumed } }
            // The club lobby stands above the page's tab bar, not under it.
            assertTrue(screenRect(main.childFragmentManager.fragments.single { it is io.brivalia.client.ui.main.LobbyFragment }.requireView()).bottom <=
                screenRect(DataBindingUtil.getBinding<PagerBinding>(main.requireView())!!.composeView).top)
            main.viewModel.bottomNavPosition.value = BottomNavPosition.CLUB
            main.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(BottomNavPosition.CLUB.position, false)
            waitOnMainLooper(60) { main.childFragmentManager.fragments.any { it is MainClubsFragment && it.isResumed && it.requireView().isShown } }
            runBlocking { AdministrationService(StandInSession(RuntimeEnvironment.getApplication(), "admin").rpc, "Administration")
                .planAlriNo(startAtMs = System.currentTimeMillis() + 3_600_000, durationMinutes = 30) }
            val title = main.getString(R.string.global__techwork_warning_15_title)
            waitOnMainLooper(60) { ArrayList<View>().also { main.requireView().findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
            // Back on the LOBBY tab's club lobby shows one host, with no host under it: the host's Back leaves the app.
            main.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(BottomNavPosition.LOBBY.position, false)
            waitOnMainLooper(60) { main.childFragmentManager.fragments.any { it is io.brivalia.client.ui.main.LobbyFragment && it.isResumed } }
            val activity = main.requireActivity()
            activity.onBackPressedDispatcher.onBackPressed()
            waitOnMainLooper(60) { (navHost.childFragmentManager.primaryNavigationFragment as? HostFragment)?.isResumed == true }
            activity.onBackPressedDispatcher.onBackPressed()
            waitOnMainLooper(60, { navHost.navController.currentBackStack.value.map { it.destination.id } }) { activity.isFinishing }
        }
    }

    /** A club card's management opens over the host; Back shows the same host again, whose view model (kept with it) still runs and turns its pages. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card is tapped as drawn
    @Config(application = TestLunaparkApplication::class)
    fun theHostStillRunsAfterBackFromTheClubManagement() {
        StandIns.start().use {
            val activity = signedUpActivity(null)
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper(60) { navHost.childFragmentManager.primaryNavigationFragment is HostFragment }
            val host = navHost.childFragmentManager.primaryNavigationFragment!!
            val credentials = (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService.credentialsState
            waitOnMainLooper(60) { credentials.value != null && host.childFragmentManager.fragments.any { it is MainClubsFragment && it.isResumed } }
            runBlocking { ClubService(StandInSession(RuntimeEnvironment.getApplication(), credentials.value!!.id).rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
            val cards = DataBindingUtil.getBinding<ListSkeletonBinding>(host.childFragmentManager.fragments.single { it is MainClubsFragment }.requireView())!!.viewPager.getChildAt(0) as RecyclerView
            waitOnMainLooper(60) { cards.findViewHolderForAdapterPosition(0) != null }
            fingerTap(DataBindingUtil.getBinding<PlayerListItemBinding>(cards.findViewHolderForAdapterPosition(0)!!.itemView)!!.nameView)
            waitOnMainLooper(60) { navHost.navController.currentDestination?.id == R.id.melvarioParentFragment && host.view == null }
            activity.onBackPressedDispatcher.onBackPressed()
            waitOnMainLooper(60) { host.isResumed && host.requireView().isShown }
            val viewModel = ViewModelProvider(host).get(HostFragmentViewModel::class.java)
            assertTrue(viewModel.viewModelScope.isActive)
            viewModel.position.value = HostNavPosition.SHOP
            waitOnMainLooper(60) { host.childFragmentManager.fragments.any { it is ShopFragment && it.isResumed && it.requireView().isShown } }
        }
    }

    /** The app started by a user who signed up for real (a game session needs the sign-in service's token). */
    private fun signedUpActivity(intent: Intent?): MainActivity {
        val auth = (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService
        awaitOffMainLooper { auth.signUp("player", "secret1") }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }
}

/** The game stand-in's open sockets, each with the user that its updateToken named. */
@Suppress("UNCHECKED_CAST")
internal fun gameSockets(game: stubs.game.GameServerStub) =
    game.javaClass.getDeclaredField("connections").apply { isAccessible = true }.get(game) as List<stubs.game.GameServerStub.Connection>

/** Stores tokens the way a finished sign-in does (as SplashRoutingTest signs in), expiring in [expiresInSeconds]. */
internal fun storeSignIn(app: android.app.Application, expiresInSeconds: Long = 3600) {
    val clock = object : TimeProvider {
        override fun observe(intervalMs: Long) = emptyFlow<Long>()
        override fun now() = System.currentTimeMillis()
    }
    fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    val exp = System.currentTimeMillis() / 1000 + expiresInSeconds
    val auth = Auth0AuthServiceImpl("https://127.0.0.1:1", "local-client", "api", app, clock)
    // The game server's stand-in reads the user from the access token, a JWT as the sign-in service issues.
    val token = part("{\"alg\":\"none\"}") + "." + part("{\"sub\":\"u1\",\"exp\":$exp}") + ".c2ln"
    runBlocking { auth.storeTokens(token, token) }
}
