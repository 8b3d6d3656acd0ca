package io.brivalia.client.ui.table

import io.brivalia.client.assertDrawn
import io.brivalia.client.assertReadable
import io.brivalia.client.screenRect
import io.brivalia.client.tap
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.AppCompatImageButton
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import app.extensions.TimeFormatter
import android.view.View
import androidx.core.os.bundleOf
import app.lobby.model.LobbyService
import app.registry.RpcClient
import app.gazebo.admin.AdministrationService
import clubs.StandInSession
import app.lorderio.LordeRioService
import app.clubs2.ClubService
import app.poker.command.OptimisticActionEvent
import app.poker.command.Raise
import app.poker.command.Bet
import android.view.MotionEvent
import androidx.core.view.children
import io.brivalia.client.ui.widget.ProgressMaterialButton
import io.brivalia.client.ui.tournament.TournamentLobbyScreenTest
import java.util.UUID
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import androidx.databinding.DataBindingUtil
import app.poker.model.OccupiedSeat
import app.ui.binding.TableLayoutBinding
import app.ui.binding.PlayerSeatBinding2
import app.ui.binding.PlayerSeatBinding5
import androidx.navigation.fragment.NavHostFragment
import com.gazeborpc.gazebo.tables.poker.SeatStatus
import io.brivalia.client.ui.main.LobbyScreenTest
import app.poker.model.ClubId
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.ui.main.activity.MainActivity
import app.clubs2.CreateClubParams
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.signedInUserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.auth.AuthServerStub

/** The table page as the tables host's pager makes it, over a manager's club's cash table on the game stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats' rotator lays its path out (as ViewRotatorTest)
class TablePageScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun theTablePageSeatsTheHeroWhoBuysInAndActsInTheDealtHand() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val hero = awaitOffMainLooper { app.connectionMonitorService.authService.currentUser(false) }!!
        awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-hero", clubId, hero.id, 10_000) } // the hero's chips in the club
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val (page, seats) = openTablePage(navHost, clubId)

        // A tap on a free seat sends the table's offered Reserve for it: the stand-in seats the hero there, as the page's state shows.
        seats[2].root.performClick()
        val states = page.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.heroSeatIndex?.toInt() == 2 }
        assertTrue(states.value.first().seats[2] is OccupiedSeat)
        // Seat 2's name (its name stack's nickname line, `seatNickname`) reads the hero's nickname, as the app's signed-in user has it.
        val nickname = hero.displayName
        assertEquals("host", nickname) // managerApp signs up as "host"
        val name = seats[2].balanceInfo.subtitleView
        waitOnMainLooper(60, { "'${name.text}'" }) { name.text.toString() == nickname }

        // The table then offers the buy-in: the page's top-up panel opens on it, and its buy deposits the slider's amount (the
        // table's minimum, 40 cents): the seat shows the hero's stack.
        val topUp = page.binding.chatPanel
        waitOnMainLooper(60) { topUp.root.visibility == View.VISIBLE && topUp.allInButton.isShown }
        topUp.allInButton.performClick()
        waitOnMainLooper(60, { states.value.firstOrNull()?.seats?.get(2) }) { (states.value.first().seats[2] as OccupiedSeat).inGameStack == 40L }
        val stack = seats[2].balanceInfo.valueView
        waitOnMainLooper(60, { "'${stack.text}' ${topUp.root.visibility}" }) { stack.text.toString() == "0.40" && topUp.root.visibility != View.VISIBLE }

        // A second member (a plain socket) takes seat 0 and buys in: the stand-in deals the hero two cards.
        val villain = Villain(rpc, clubId, tableId)
        fun heroSeat() = states.value.first().seats[2] as OccupiedSeat
        waitOnMainLooper(60, { states.value.first().hand }) { heroSeat().pocketCards?.cards?.count { it.card != null } == 2 }
        val heroCards = page.binding.seatPanel.header.let { listOf(it.actionsView, it.chipsView, it.infoView, it.potView, it.seatsView, it.timerView) }
        waitOnMainLooper(60, { heroCards.map { it.root.visibility } }) { heroCards.count { it.root.isShown } == 2 }
        // Heads-up the button (the small blind) acts first: when that is the villain, it calls, and the hero is offered its check.
        if (states.value.first().commandVariants.none { it is OptimisticActionEvent }) villain.sends("Call")

        // The hero's action panel shows what the table offers: fold, check or call, all-in, and the bet slider over the offered raise.
        val controls = page.binding
        waitOnMainLooper(60, { states.value.first().commandVariants }) { controls.foldButton.isShown && (controls.checkButton.isShown || controls.callButton.isShown) && controls.allInButton.isShown }
        val raise = states.value.first().commandVariants.filterIsInstance<Raise>().single()
        waitOnMainLooper(60) { controls.betSlider.isShown && controls.betSlider.range == raise.minAmountTo..raise.maxAmountTo }
        // A tap reaches the table: the small blind's call puts the big blind in, the big blind's check deals the flop.
        val calls = controls.callButton.isShown
        (if (calls) controls.callButton else controls.checkButton).performClick()
        waitOnMainLooper(60, { states.value.first().hand }) { if (calls) heroSeat().betAmount == 2L else states.value.first().hand?.board?.size == 3 }

        // On the flop (after the villain's checks when the hero called) the hero is offered a bet: the slider's bet button
        // reveals it and its confirm bets the slider's amount.
        if (calls) { villain.sends("Check"); villain.sends("Check") }
        waitOnMainLooper(60, { states.value.first().commandVariants }) { states.value.first().commandVariants.any { it is Bet } }
        val bet = states.value.first().commandVariants.filterIsInstance<Bet>().single()
        val buttons = controls.betSlider.children.filterIsInstance<ProgressMaterialButton>().toList()
        waitOnMainLooper(60) { controls.betSlider.isShown && controls.betSlider.range == bet.minAmountTo..bet.maxAmountTo && buttons.any { it.isShown && it.text.toString() == "Bet" } }
        val (betButton, confirm) = buttons.partition { it.text.toString() == "Bet" }
        // The board (the page's potView) shows the flop: its first three cards.
        val flop = page.binding.potView.let { listOf(it.statCell1, it.statCell3, it.statCell4) }
        waitOnMainLooper(60, { flop.map { it.card } }) { flop.map { it.card } == states.value.first().hand?.board?.take(3) && flop.all { it.mCardImage.isShown } }
        // As drawn on the flop: the hero's cards and name stack, the villain's seat, the pot line, the side pots' title, the
        // board and the action panel each stand whole in the page, clear of the tables host's bars, and none over another.
        val drawn = heroCards.filter { it.root.isShown }.map { it.root } + listOf(page.binding.seatPanel.chips.root, seats[0].root, page.binding.chipRail.balanceLabel, betButton.single()) +
            listOf(controls.foldButton, controls.checkButton, controls.callButton, controls.allInButton).filter { it.isShown } + page.binding.infoPanel.root + flop.map { it.root }
        val inPage = screenRect((page.parentFragment as TablesHostFragment).binding.tablesPager)
        drawn.forEach { assertTrue("$it out of ${inPage}", it.isShown && inPage.contains(screenRect(it))) }
        for (a in drawn) for (b in drawn) assertTrue("$a over $b", a === b || !Rect.intersects(screenRect(a), screenRect(b)))
        // The board also stands clear of every shown seat.
        for (card in flop.map { it.root }) for (seat in seats.map { it.root }.filter { it.isShown }) assertTrue("$card over $seat", !Rect.intersects(screenRect(card), screenRect(seat)))
        // Each of the hero's two cards draws its own face.
        val faces = heroCards.filter { it.root.isShown }.map { Bitmap.createBitmap(it.root.width, it.root.height, Bitmap.Config.ARGB_8888).apply { it.root.draw(Canvas(this)) }.getPixel(it.root.width / 2, it.root.height / 2) }
        assertTrue("the hero's cards draw $faces", faces.size == 2 && faces.all { Color.alpha(it) == 255 } && faces[0] != faces[1])
        assertTrue("no pot line", page.binding.chipRail.balanceLabel.text.isNotBlank())
        // The host's four top-bar buttons and the page's menu button each draw their own colour.
        val host = page.parentFragment as TablesHostFragment
        val bar = listOf(host.binding.menuButton, host.binding.tablesButton, host.binding.handHistoryButton, host.binding.reportProblemButton, page.binding.menuButton)
        val middles = bar.map { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) }.getPixel(it.width / 2, it.height / 2) }
        assertEquals("the bar's buttons draw $middles", bar.size, middles.toSet().size)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) betButton.single().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // Revealed, the slider's "+" (the upper of its two round buttons) raises the amount a step; its confirm, clear of the
        // hero's seat, bets that amount.
        val plus = controls.betSlider.children.filterIsInstance<AppCompatImageButton>().minBy { screenRect(it).top }
        tap(plus)
        waitOnMainLooper(60, { controls.betSlider.progress }) { controls.betSlider.progress > bet.minAmountTo }
        val amount = controls.betSlider.progress
        for (seat in heroCards.filter { it.root.isShown }.map { it.root } + page.binding.seatPanel.chips.root)
            assertTrue("$seat over the confirm", !Rect.intersects(screenRect(seat), screenRect(confirm.single())))
        tap(confirm.single())
        waitOnMainLooper(60, { heroSeat().betAmount }) { heroSeat().betAmount == amount }
        // The villain, now to act on the bet (its turn's timer runs), keeps its seat on view.
        waitOnMainLooper(60, { states.value.first().seats[0] }) { (states.value.first().seats[0] as OccupiedSeat).timer != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("the villain's seat is hidden while it acts", seats[0].root.isShown)
        // The page's table-state model holds the flop as its first board's cards (`bigCards`, over MappedFlowCollector
        // kind 0).
        val firstBoard = (0 until 3).map { page.viewModel.tableData.bigCards[it].apply { observeForever {} } }
        waitOnMainLooper(60, { firstBoard.map { it.value } }) { firstBoard.map { it.value } == states.value.first().hand?.board?.take(3) }
        // The page's pot line (`boardCardsLiveData`: `PlayerFlowAdapter` kind 1 over the hand; no bound view observes it
        // on this page, so the test does) reads the pots with the bets.
        val pots = page.viewModel.tableData.boardCardsLiveData.also { it.observe(page.viewLifecycleOwner) {} }
        waitOnMainLooper(60, { "'${pots.value}' ${states.value.first().hand?.potsWithBets}" }) { pots.value != null && pots.value == TimeFormatter.format(false, states.value.first().hand?.potsWithBets) }

        // The villain folds: the table marks its cards folded, and the page's seat animations (`TableSeatState.seatAnimationState`,
        // the cards-folded chain that the seat binder plays) ask to drop seat 0's cards.
        val drops = mutableListOf<Int>()
        val watch = page.viewLifecycleOwner.lifecycleScope.launch { page.viewModel.tableSeatState.seatAnimationState.collect { it?.let { drops.add(it.dropIndex) } } }
        villain.sends("Fold")
        waitOnMainLooper(60, { "$drops ${states.value.first().seats[0]}" }) { drops == listOf(0) }
        watch.cancel()
        // The hero won the pot; in the next hand its blind shows its amount at its bet spot (seat 2's), as drawn.
        waitOnMainLooper(60, { heroSeat() }) { heroSeat().winner != null }
        waitOnMainLooper(60, { heroSeat() }) { heroSeat().winner == null && (heroSeat().betAmount ?: 0L) > 0L }
        val heroBet = DataBindingUtil.getBinding<TableLayoutBinding>(page.binding.chipRail.avatarView.root)!!.seatThree.title
        waitOnMainLooper(60, { "${heroBet.visibility} '${heroBet.text}'" }) { heroBet.isShown && heroBet.text.toString() == TimeFormatter.format(false, heroSeat().betAmount) }
        assertDrawn(heroBet)

        // The seated hero leaves the app and comes back (the activity paused and stopped, then restarted and resumed): the
        // app opens the hero's table again, in the one tables host of the back stack.
        val activity = page.requireActivity() // driven by a controller of its own (ActivityController.of would attach it again)
        ReflectionHelpers.callConstructor(ActivityController::class.java, ClassParameter.from(android.app.Activity::class.java, activity),
            ClassParameter.from(android.content.Intent::class.java, activity.intent)).pause().stop().restart().resume()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it !== host && it.isResumed } }
        val under = navHost.navController.previousBackStackEntry?.destination
        assertTrue("$under under the host", under != null && under.id != R.id.tablesHostFragment)
    }

    /** A fresh start of the app by a user whom the game stand-in already seats at a table (job 35): the tables host opens on it. */
    @Test
    fun aFreshStartOpensTheTableTheUserSitsAt() = StandIns.start().use {
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        awaitOffMainLooper { app.connectionMonitorService.authService.signUp("host", "secret1") }
        val hero = awaitOffMainLooper { app.connectionMonitorService.authService.currentUser(false) }!!
        // On an earlier run of the app the hero sat down at their club's table and bought in.
        val rpc = StandInSession(app, hero.id).rpc
        val clubId = awaitOffMainLooper { ClubService(rpc, "Clubs").createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
        awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-hero", clubId, hero.id, 10_000) }
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val seat = TournamentLobbyScreenTest.StandInSocket(hero.id)
        sendsCommand(seat, tableId, "Reserve", "seatIndex" to 1)
        sendsCommand(seat, tableId, "MakeDeposit", "amount" to 40)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        val host = navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment
        waitOnMainLooper(60, { host.hostViewModel.activeTableAddress.value }) { host.hostViewModel.activeTableAddress.value?.primaryId == tableId }
    }

    /** A second member (a plain socket, "p2") of the club with chips, seated at the table's seat 0 with a 40 cents buy-in. */
    internal class Villain(rpc: RpcClient, clubId: String, private val tableId: String) {
        private val socket = TournamentLobbyScreenTest.StandInSocket("p2")
        init {
            socket.invoke("Clubs", "Clubs", "joinClub", "idem-join", clubId, null)
            awaitOffMainLooper { ClubService(rpc, "Clubs").approveJoinRequest(userId = "p2", clubId = clubId) }
            awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-p2", clubId, "p2", 10_000) }
            sends("Reserve", "seatIndex" to 0)
            sends("MakeDeposit", "amount" to 40)
        }
        fun sends(type: String, vararg fields: Pair<String, Any?>) = sendsCommand(socket, tableId, type, *fields)
    }

    /**
     * The tables host on the club's one table: the club lobby's row makes the table one of the hero's games and asks for the
     * tables host on it, which the app's navigator opens (the lobby stands here outside the main page, so the test takes it
     * away and hands the request on).
     */
    internal fun openTablesHost(navHost: NavHostFragment, clubId: String): TablesHostFragment {
        LobbyScreenTest().run { pressRow(navHost, openLobby(navHost, clubId)) }
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment
    }

    /** The host's page of that table, once resumed. */
    internal fun openPage(navHost: NavHostFragment, clubId: String): TableFragment {
        val host = openTablesHost(navHost, clubId)
        waitOnMainLooper(90, { host.childFragmentManager.fragments }) { host.childFragmentManager.fragments.any { it is TableFragment && it.isResumed } }
        return host.childFragmentManager.fragments.single { it is TableFragment } as TableFragment
    }

    /** The club's one table's page (as [openPage]): the table's state lays out its four seats, each wired to the seat request. */
    internal fun openTablePage(navHost: NavHostFragment, clubId: String): Pair<TableFragment, List<PlayerSeatBinding2>> =
        openPage(navHost, clubId).let { it to seats(it) }

    /** A 4-seat table's page's seats, once its state has laid them out, each wired to the seat request. */
    internal fun seats(page: TableFragment): List<PlayerSeatBinding2> {
        waitOnMainLooper(90, { "params ${page.viewModel.tableData.sourceState.value}" }) { page.binding.chipRail.avatarView.isInflated }
        val layout = DataBindingUtil.getBinding<TableLayoutBinding>(page.binding.chipRail.avatarView.root)!!
        val seats = listOf(layout.dealerOne, layout.dealerTwo, layout.dealerThree, layout.dealerFour)
        waitOnMainLooper(60) { seats.all { it.root.hasOnClickListeners() } }
        return seats
    }

    /** The seated hero's controls on the page: sit out (the table then offers sit in) and leave, in a hand where another is to act, each reaching the table. */
    @Test
    fun theSeatedHeroSitsOutAndLeavesFromThePage() = StandIns.start().use { standIns ->
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val heroId = signedInUserId()
        awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-hero", clubId, heroId, 10_000) }
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val (page, seats) = openTablePage(navHost, clubId)
        // The page is the host's shown table, so it takes its seat dialogs' results: a sticker picked in a player's info is sent at it.
        val stickers = standIns.game.world.javaClass.getDeclaredField("stickers").apply { isAccessible = true }.get(standIns.game.world) as List<*>
        navHost.childFragmentManager.setFragmentResult("USER_INFO_RESULT_ID", bundleOf("STICKER_RESULT_STICKER_URI" to "local://stickers/chip/1_hello.json", "RESULT_TARGET_USER_ID" to "p2"))
        waitOnMainLooper(60, { stickers }) { stickers.any { (it as Map<*, *>)["tableId"] == tableId && it["targetUserId"] == "p2" } }
        seats[1].root.performClick()
        val states = page.viewModel.tableData.tableStates
        fun heroSeat() = states.value.firstOrNull()?.seats?.getOrNull(1) as? OccupiedSeat
        val controls = page.binding
        waitOnMainLooper(60, { states.value }) { heroSeat() != null && controls.standUpButton.isShown && controls.leaveButton.isShown && !controls.sitButton.isShown }
        // The hero buys in and a villain sits down: in the dealt hand the hero calls where it acts first, so the villain is to act.
        waitOnMainLooper(60) { controls.chatPanel.allInButton.isShown }
        controls.chatPanel.allInButton.performClick()
        Villain(rpc, clubId, tableId)
        waitOnMainLooper(60, { states.value.first().seats }) { states.value.first().hand != null && (controls.callButton.isShown || (states.value.first().seats[0] as? OccupiedSeat)?.timer != null) }
        if (controls.callButton.isShown) controls.callButton.performClick()
        waitOnMainLooper(60, { states.value.first().seats }) { (states.value.first().seats[0] as? OccupiedSeat)?.timer != null }
        // The host's menu offers leave while the table offers it (OtherPresenceFlow).
        val hostModel = (page.parentFragment as TablesHostFragment).hostViewModel
        waitOnMainLooper(60) { hostModel.generalTabVisible.value }
        controls.standUpButton.performClick()
        waitOnMainLooper(60, { heroSeat() }) { heroSeat()?.seatStatus == SeatStatus.Sitout && controls.sitButton.isShown && !controls.standUpButton.isShown }
        // The seat's status line names it (`SeatViewModel.actionText`: ActionTextCombiner over the seat's status).
        val status = (seats[1].balanceInfo as PlayerSeatBinding5).statusView
        waitOnMainLooper(60, { "'${status.text}'" }) { status.text.toString() == "Sitting out" }
        // The hero leaves in the hand while the villain is to act: the table folds the hero's hand and frees the seat.
        assertTrue((states.value.first().seats[0] as OccupiedSeat).timer != null)
        controls.leaveButton.performClick()
        waitOnMainLooper(60, { states.value.firstOrNull() }) { heroSeat() == null && states.value.first().heroSeatIndex == null && !controls.leaveButton.isShown && !hostModel.generalTabVisible.value }
        // Planned maintenance shows the tables host's banner (shown while the host's banner state is set, NonNullFlow).
        val banner = (page.parentFragment as TablesHostFragment).binding.alriNoBanner.root
        assertTrue(!banner.isShown)
        awaitOffMainLooper { AdministrationService(StandInSession(RuntimeEnvironment.getApplication(), "admin").rpc, "Administration")
            .planAlriNo(startAtMs = System.currentTimeMillis() + 3_600_000, durationMinutes = 30) }
        waitOnMainLooper(60) { banner.isShown }
    }

    /** A timed table's time runs out while its page shows: the page's notice (TableNoticeCallback) opens the closed-table dialog. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aTimedTablesEndOpensTheClosedTableDialog() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), 30_000, 1, 2, null, null, null, null, null, null, null, null)) }
        val states = openPage(navHost, clubId).viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.isNotEmpty() && states.value.first().messages.isNullOrEmpty() }
        waitOnMainLooper(90) { navHost.childFragmentManager.fragments.any { it is io.brivalia.client.ui.table.dialog.TableClosedDialog && it.isResumed } }
        assertReadable((navHost.childFragmentManager.fragments.last { it is io.brivalia.client.ui.table.dialog.TableClosedDialog } as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView)
    }

    /** The tables host's report button (job 47): the shown page adds its screenshot, and the report goes out as an e-mail naming the table. */
    @Test
    fun theHostsReportButtonMailsTheShownTablesReport() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val page = openPage(navHost, clubId)
        val host = page.parentFragment as TablesHostFragment
        waitOnMainLooper(60) { host.hostViewModel.activeTableAddress.value?.primaryId == page.viewModel.gameAddress.primaryId }
        host.binding.reportProblemButton.performClick()
        val started = org.robolectric.Shadows.shadowOf(page.requireActivity())
        var chooser: android.content.Intent? = null
        waitOnMainLooper(60) { chooser = chooser ?: started.nextStartedActivity; chooser != null }
        val mail = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(mail.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("Table ID: $tableId"))
    }
}

/** [socket]'s user sends the table [tableId] a poker command of [type] with [fields], as the app's table does. */
private fun sendsCommand(socket: TournamentLobbyScreenTest.StandInSocket, tableId: String, type: String, vararg fields: Pair<String, Any?>) =
    socket.call("invoke", listOf("Table/$tableId", "Gazebo.Tables.Poker.Table",
        "applyCommand", listOf(UUID.randomUUID().toString(), mapOf("@class" to "Gazebo.Tables.Poker.Command.$type", *fields))))
