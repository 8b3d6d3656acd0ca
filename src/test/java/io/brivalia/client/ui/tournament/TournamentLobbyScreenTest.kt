package io.brivalia.client.ui.tournament

import io.brivalia.client.assertReadable
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.waitOnMainLooper
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.TestLunaparkApplication
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import stubs.auth.AuthServerStub
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.ui.main.LobbyScreenTest
import io.brivalia.client.ui.tournament.v2.dialog.NotEnoughChipsDialog
import io.brivalia.client.ui.tournament.v2.dialog.TournamentLateRegDialog
import com.ncorti.slidetoact.SlideToActView
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.time.Duration
import java.util.Properties
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.game.Json
import androidx.compose.ui.semantics.SemanticsActions
import app.poker.model.OccupiedSeat
import app.repo.GameAddressState
import app.tournament.tables.TableDecoration
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import org.robolectric.annotation.GraphicsMode

/**
 * The tournament lobby (job 48) opened by the club lobby's row of a
 * tournament the game stand-in holds, with a signed-in hero: its four tabs (job 49) each show, in the order
 * of the tab titles, each on one line; the game tab shows the tournament's name, the players tab its players, and
 * the action button registers the hero (the players tab then shows two, the game tab's registered mark is checked);
 * once the tournament starts, the tables tab shows its table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class TournamentLobbyScreenTest {
    companion object {
        /** The app's sign-in client, made as the app starts, trusts the stand-in's certificate, as on a host. */
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()

        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        fun jwt(user: String) = part("{\"alg\":\"none\"}") + "." +
            part("{\"sub\":\"$user\",\"exp\":${System.currentTimeMillis() / 1000 + 3600},\"https://brivalia.io/displayName\":\"$user\"}") + ".c2ln"
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the game tab's mark, looked at as drawn
    fun theLobbyShowsTheTournamentInItsFourTabsAndRegistersTheHero() {
        StandIns.start().use {
            val manager = StandInSocket("m1")
            val (tournamentId, activity, lobby) = openTheLobby(manager)
            assertTrue("shown: $lobby", lobby.isResumed && lobby.requireView().isShown)
            val pager = lobby.requireView().findViewById<ViewPager2>(R.id.sticker_pager_widget_view2)!!
            assertEquals(4, pager.adapter!!.itemCount)
            val expected = listOf(TournamentDetailFragment::class.java, TournamentParticipantsFragment::class.java,
                TournamentTablesFragment::class.java, TournamentAwardsFragment::class.java)
            fun tab(position: Int): Fragment {
                pager.setCurrentItem(position, false)
                waitFor { lobby.childFragmentManager.fragments.any { expected[position].isInstance(it) && it.isResumed && it.requireView().isShown } }
                return lobby.childFragmentManager.fragments.single { it.isResumed }.also { assertTrue("tab $position: $it", expected[position].isInstance(it)) }
            }
            val game = tab(0)
            waitFor { "Sunday Cup" in texts(game.requireView()) }
            // The start, an hour away, counts down (collectTicker): a second later the timer shows another time.
            val countdown = Regex("00:5\\d:\\d\\d")
            waitFor { texts(game.requireView()).any(countdown::matches) }
            val shown = texts(game.requireView()).first(countdown::matches)
            waitFor { texts(game.requireView()).any { countdown.matches(it) && it != shown } }
            // Each tab's title stands on one line; the game tab's "You are registered" mark is drawn unchecked.
            val titles = lobby.requireView().findViewById<View>(R.id.sticker_pager_widget_view1)!!.let { walk(it) }.filterIsInstance<TextView>().filter { it.isShown }
            assertTrue(titles.map { "${it.text}: ${it.lineCount}" }.toString(), titles.size == 4 && titles.all { it.lineCount == 1 })
            waitFor { registeredMarkChecked(game) != null }
            assertEquals(false, registeredMarkChecked(game))
            val players = tab(1) as TournamentParticipantsFragment
            waitFor { listOf("1", "p2", "10000").all { it in shownTexts(players.requireView()) } }
            tab(2)
            tab(3)

            // The action button offers registration; pressed, it registers the hero and offers to unregister.
            val action = lobby.requireView().findViewById<Button>(R.id.tournament_lobby_action)!!
            waitFor { action.isShown && action.text == activity.getString(R.string.tournament_register) }
            action.performClick()
            waitFor { action.isShown && action.text == activity.getString(R.string.tournament_unregister_yes) }
            tab(1)
            waitFor { listOf("1", "2", "p2").all { it in shownTexts(players.requireView()) } }
            val registered = tab(0)
            waitFor { registeredMarkChecked(registered) == true }

            // The manager starts the tournament now: the tables tab shows its table.
            manager.command(tournamentId, "ChangeStartTime")
            val tables = tab(2) as TournamentTablesFragment
            waitFor { "Tables: 1" in shownTexts(tables.requireView()) }
            // Its row counts the table's two players (the hero and p2) as a count, not as an amount ("0.02").
            waitFor { shownTexts(tables.requireView()).let { it.getOrNull(it.indexOf("Players") - 1) == "2" } }
        }
    }

    /** The manager closes the tournament before its start: the game tab shows it cancelled by the organizer. */
    @Test
    fun aTournamentClosedByItsManagerShowsAsCancelled() {
        StandIns.start().use {
            val manager = StandInSocket("m1")
            val (tournamentId, activity, lobby) = openTheLobby(manager)
            waitFor { lobby.childFragmentManager.fragments.any { it is TournamentDetailFragment && it.isResumed } }
            val game = lobby.childFragmentManager.fragments.single { it is TournamentDetailFragment }
            waitFor { "Starting" in texts(game.requireView()) }
            manager.command(tournamentId, "CloseTournament")
            waitFor { listOf("Cancelled", activity.getString(R.string.tournament_cancelled_manually)).all { it in texts(game.requireView()) } }
        }
    }

    /**
     * The tables tab's row of the hero's table (job 49) asks for the tables host (job 35), whose pager makes the page
     * of the hero's tournament game (job 36): the tournament's table, the hero seated at it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats' rotator lays its path out (as TablePageScreenTest)
    fun theTablesTabsRowOpensTheTablePageOfTheHerosTable() {
        StandIns.start().use {
            val (tableId, _, host) = openTheHerosTablesHost()
            waitOnMainLooper(90, { host.childFragmentManager.fragments }) { host.childFragmentManager.fragments.any { it is TableFragment && it.isResumed } }
            val page = host.childFragmentManager.fragments.single { it is TableFragment } as TableFragment
            val states = page.viewModel.tableData.tableStates
            waitOnMainLooper(90, { states.value }) { states.value.firstOrNull()?.heroSeatIndex != null && page.binding.chipRail.avatarView.isInflated }
            assertEquals(tableId, states.value.first().id)
            assertTrue(states.value.first().seats[states.value.first().heroSeatIndex!!.toInt()] is OccupiedSeat)
            // The hero's seat shows the hero's nickname (the name the hero signed up with).
            fun shown(v: View): List<String> = if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
                else (v as? ViewGroup)?.children?.flatMap { shown(it) }?.toList().orEmpty()
            waitOnMainLooper(60, { shown(page.requireView()) }) { "hero" in shown(page.requireView()) }
        }
    }

    /**
     * The hero registers from the lobby, the tournament (with [params] beside the lobby's) starts, and the tables tab's row
     * of the hero's table opens the tables host: its table id, nav host and host.
     */
    internal fun openTheHerosTablesHost(params: Map<String, Any?> = emptyMap()): Triple<String, NavHostFragment, TablesHostFragment> {
        val manager = StandInSocket("m1")
        val (tournamentId, activity, lobby) = openTheLobby(manager, params = params)
        val action = lobby.requireView().findViewById<Button>(R.id.tournament_lobby_action)!!
        waitFor { action.isShown && action.text == activity.getString(R.string.tournament_register) }
        action.performClick()
        waitFor { action.text == activity.getString(R.string.tournament_unregister_yes) }
        manager.command(tournamentId, "ChangeStartTime")
        val pager = lobby.requireView().findViewById<ViewPager2>(R.id.sticker_pager_widget_view2)!!
        pager.setCurrentItem(2, false)
        waitFor { lobby.childFragmentManager.fragments.any { it is TournamentTablesFragment && it.isResumed } }
        val tables = lobby.childFragmentManager.fragments.single { it is TournamentTablesFragment } as TournamentTablesFragment
        waitFor { "Tables: 1" in shownTexts(tables.requireView()) && tables.viewModel.tableListItems.value.singleOrNull()?.decoration is TableDecoration.HeroDecoration }
        val tableId = tables.viewModel.tableListItems.value.single().tableData.address.tableId
        // The row's card is the one clickable node of the tab's content.
        val root = (tables.requireView().findViewById<View>(R.id.tournaments_tables_view) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }
        clickables(root.semanticsOwner.unmergedRootSemanticsNode).single().config[SemanticsActions.OnClick].action!!.invoke()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        return Triple(tableId, navHost, navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment)
    }

    /**
     * The tables tab's row of a table the hero does not sit at (job 49): the row adds the table to the user's games,
     * and the tables host (job 35) shows it as a watched game, its page the tournament's table with no hero seat.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTablesTabsRowOfAnotherTableOpensItAsAWatchedGame() {
        StandIns.start().use {
            val manager = StandInSocket("m1")
            val (tournamentId, activity, lobby) = openTheLobby(manager)
            StandInSocket("p3").command(tournamentId, "Register")
            manager.command(tournamentId, "ChangeStartTime")
            val pager = lobby.requireView().findViewById<ViewPager2>(R.id.sticker_pager_widget_view2)!!
            pager.setCurrentItem(2, false)
            waitFor { lobby.childFragmentManager.fragments.any { it is TournamentTablesFragment && it.isResumed } }
            val tables = lobby.childFragmentManager.fragments.single { it is TournamentTablesFragment } as TournamentTablesFragment
            waitFor { "Tables: 1" in shownTexts(tables.requireView()) && tables.viewModel.tableListItems.value.singleOrNull()?.decoration is TableDecoration.DividerDecoration }
            val address = tables.viewModel.tableListItems.value.single().tableData.address
            val root = (tables.requireView().findViewById<View>(R.id.tournaments_tables_view) as ViewGroup).getChildAt(0) as ViewRootForTest
            fun clickables(node: SemanticsNode): List<SemanticsNode> =
                listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }
            clickables(root.semanticsOwner.unmergedRootSemanticsNode).single().config[SemanticsActions.OnClick].action!!.invoke()

            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitFor { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
            val host = navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment
            val games = host.hostViewModel.ongoingGames
            waitOnMainLooper(90, { games.value }) { games.value == listOf(GameAddressState.ObservedGame(address)) && host.hostViewModel.buttonFirstVisible.value }
            waitOnMainLooper(90, { host.childFragmentManager.fragments }) { host.childFragmentManager.fragments.any { it is TableFragment && it.isResumed } }
            val states = (host.childFragmentManager.fragments.single { it is TableFragment } as TableFragment).viewModel.tableData.tableStates
            waitOnMainLooper(90, { states.value }) { states.value.firstOrNull()?.id == address.tableId }
            assertEquals(null, states.value.first().heroSeatIndex)
        }
    }

    /**
     * The club and its tournament as another user, the club's manager, sets them up; a player registers. The
     * hero signs up, as the sign-up screen does, the app starts signed in, the hero joins the club, and the club
     * lobby's row of the tournament opens the tournament's lobby.
     */
    private fun openTheLobby(manager: StandInSocket, buyIn: Long = 0, lateRegLevel: Int? = null, params: Map<String, Any?> = emptyMap()): Triple<String, MainActivity, TournamentLobbyHostFragment> {
        val clubId = manager.invoke("Clubs", "Clubs", "createClub", "idem-1", mapOf("name" to "Club")) as String
        val tournamentId = manager.invoke("LobbyManager", "LobbyManager", "createTournament", "idem-2",
            mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000, "buyIn" to buyIn,
            "lateRegistrationParams" to lateRegLevel?.let { mapOf("availableUntilBlindLevel" to it) }) + params) as String
        if (buyIn == 0L) StandInSocket("p2").command(tournamentId, "Register")
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp("hero", "secret1") }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitOnMainLooper { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id.let { it != null && it != R.id.splashFragment } } // the splash routes once it has read the sign-in off the main thread
        idle(3)
        // The hero joins the club, with no chips in it yet.
        val credentials = app.connectionMonitorService.authService.credentialsState
        waitFor { credentials.value != null }
        StandInSocket(credentials.value!!.id).invoke("Clubs", "Clubs", "joinClub", "idem-3", clubId, null)
        manager.invoke("Clubs", "Clubs", "approveJoinRequest", "idem-4", credentials.value!!.id, clubId)
        // The club's lobby lists the tournament; its row opens the tournament's lobby.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        LobbyScreenTest().run { pressRow(navHost, openLobby(navHost, clubId)) }
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is TournamentLobbyHostFragment }
        idle(2)
        return Triple(tournamentId, activity, navHost.childFragmentManager.primaryNavigationFragment as TournamentLobbyHostFragment)
    }

    /**
     * The late-registration dialog (job 49): a tournament open to late registration until its third 10-minute
     * blind level starts; the lobby's action button then offers late registration with the minutes left and
     * opens the dialog; sliding registers the hero at the running table and closes the dialog.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theLateRegistrationDialogRegistersTheHeroAndCloses() {
        StandIns.start().use {
            val manager = StandInSocket("m1")
            val (tournamentId, activity, lobby) = openTheLobby(manager, lateRegLevel = 3)
            StandInSocket("p3").command(tournamentId, "Register")
            manager.command(tournamentId, "ChangeStartTime")
            val action = lobby.requireView().findViewById<Button>(R.id.tournament_lobby_action)!!
            waitFor { action.isShown && action.text == activity.getString(R.string.tournament_late_register, "30") }
            action.performClick()
            waitFor { lobby.parentFragmentManager.fragments.any { it is TournamentLateRegDialog && it.isResumed } }
            val dialog = lobby.parentFragmentManager.fragments.filterIsInstance<TournamentLateRegDialog>().single()
            assertReadable(dialog.requireView())
            val slider = dialog.requireView().findViewById<SlideToActView>(R.id.slider)!!
            slider.onSlideCompleteListener!!.onSlideComplete(slider)
            waitFor { !dialog.isAdded && !action.isShown && lobby.viewModel.existingTournamentFlow.value }
            // The action button gone, the game tab ends above TABLES: scrolled to its end, its registered mark is drawn checked.
            waitFor { registeredMarkChecked(lobby.childFragmentManager.fragments.single { it.isResumed }) == true }
        }
    }

    /**
     * A buy-in over the hero's chips in the tournament's club: the action button opens the not-enough-chips
     * dialog instead of registering; its image closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aBuyInOverTheHerosChipsOpensTheNotEnoughChipsDialog() {
        StandIns.start().use {
            val (_, activity, lobby) = openTheLobby(StandInSocket("m1"), buyIn = 500)
            val action = lobby.requireView().findViewById<Button>(R.id.tournament_lobby_action)!!
            waitFor { action.isShown && action.text == activity.getString(R.string.tournament_register) && !lobby.viewModel.tablesFlow.value }
            action.performClick()
            waitFor { lobby.parentFragmentManager.fragments.any { it is NotEnoughChipsDialog && it.isResumed } }
            val dialog = lobby.parentFragmentManager.fragments.filterIsInstance<NotEnoughChipsDialog>().single()
            assertReadable(dialog.requireView())
            dialog.requireView().findViewWithTag<View>("binding_3")!!.performClick()
            waitFor { !dialog.isAdded }
            assertEquals(activity.getString(R.string.tournament_register), action.text)
        }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { walk(it) }?.toList() ?: emptyList())

    /**
     * Whether the game tab draws its "You are registered" mark checked: scrolled to its end, the checked box's green shows
     * just above the label; null while the label is not laid out yet.
     */
    private fun registeredMarkChecked(game: Fragment): Boolean? {
        val root = (game.requireView().findViewById<ViewGroup>(R.id.content)!!).getChildAt(0) as ViewRootForTest
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10_000f)
        shownTexts(game.requireView())
        idle(1)
        val label = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .single { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == game.getString(R.string.obralor_main_hero_registered) } == true }.boundsInWindow
        if (label.width == 0f) return null
        val window = game.requireActivity().window.decorView
        val drawn = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888).apply { window.draw(android.graphics.Canvas(this)) }
        return (maxOf(0, label.top.toInt() - 30) until label.top.toInt()).any { y -> (maxOf(0, label.left.toInt() - 30) until minOf(window.width, label.right.toInt() + 30)).any { x ->
            drawn.getPixel(x, y).let { android.graphics.Color.green(it) > 140 && android.graphics.Color.red(it) < 130 && android.graphics.Color.blue(it) < 130 } } }
    }

    private fun waitFor(done: () -> Boolean) = waitOnMainLooper(60, done = done)

    /**
     * The texts [view] shows once laid out again: on a device Compose lays its content out in the frame's draw
     * pass, which this host does not run, so a lazy list places the rows that came after its first layout only
     * on a new layout; the next turn of the main looper does it.
     */
    private fun shownTexts(view: View): List<String> {
        fun requestLayout(v: View) { v.requestLayout(); (v as? ViewGroup)?.children?.forEach { requestLayout(it) } }
        requestLayout(view)
        return texts(view)
    }

    /** The texts a view shows: its text views' and those its Compose content writes. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semantics(it) }

    /** A plain socket to the game stand-in, signed in as [user], for the manager's setup. */
    internal class StandInSocket(user: String) : WebSocket.Listener {
        private val text = StringBuilder()
        private val replies = ConcurrentHashMap<String, CompletableFuture<Map<*, *>>>()
        private val socket: WebSocket

        init {
            val settings = Properties().apply { StandIns::class.java.getResourceAsStream("/app_config.properties")!!.use { load(it) } }
            socket = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI(settings.getProperty("websocketEndpoint")), this).join()
            call("updateToken", listOf(jwt(user)))
        }

        override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
            text.append(data)
            if (last) {
                val message = Json.parse(text.toString()) as Map<*, *>
                text.setLength(0)
                (message["id"] as? String)?.let { replies.computeIfAbsent(it) { CompletableFuture() }.complete(message) }
            }
            webSocket.request(1)
            return null
        }

        fun call(method: String, params: List<Any?>): Any? {
            val id = UUID.randomUUID().toString()
            val reply = replies.computeIfAbsent(id) { CompletableFuture() }
            synchronized(this) { socket.sendText(Json.write(mapOf("jsonrpc" to "2.0", "id" to id, "method" to method, "params" to params)), true).join() }
            val message = reply.get(60, TimeUnit.SECONDS)
            check(message["error"] == null) { "$method: ${message["error"]}" }
            return message["result"]
        }

        fun invoke(proxy: String, service: String, method: String, vararg args: Any?) =
            call("invoke", listOf(proxy, "Gazebo.$service.Service", method, args.toList()))

        /** Applies a tournament command, as the app's TournamentRepo sends it. */
        fun command(tournamentId: String, type: String, vararg fields: Pair<String, Any?>) = call("invoke", listOf("Tournament/$tournamentId",
            "Gazebo.Tournaments.Tournament", "applyCommand", listOf(UUID.randomUUID().toString(), mapOf("@class" to "Gazebo.Tournaments.Command.$type", *fields))))
    }
}
