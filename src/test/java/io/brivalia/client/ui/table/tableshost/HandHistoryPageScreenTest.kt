/*
 * Plays one two-player cash hand at the tables host's table and checks the host's hand-history
 * page. The hero acts through the page's view model, and a second signed-in session acts through
 * its own TableRepo on a background scope. Both reserve a seat and deposit 100. Whoever is first
 * offered an OptimisticActionEvent sends it, and that choice fixes the expected row order. The
 * test then builds the pager's page by hand and reads its rows. Last, it checks that closing the
 * hand history lets the menu button open the menu.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.table.TablePageScreenTest
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clubs2.ClubService
import app.config.AppConfig
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lorderio.LordeRioService
import app.poker.command.OptimisticActionEvent
import app.poker.command.Reserve
import app.poker.model.ClubId
import app.poker.ui.TimeProvider
import app.pokercommand.MakeDeposit
import app.repo.TableRepo
import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import app.shareable.TableStateCache
import app.ui.binding.ComplexCardBinding
import app.ui.binding.ResultsListBinding
import clubs.StandInSession
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.fingerTap
import io.brivalia.client.tap
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import io.brivalia.client.waitOnMainLooper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import solneno.HandHistoryAdapter
import stubs.auth.AuthServerStub

/** The tables host's hand-history page (its pager's `list_item_hh_page`) after a hand played at the host's table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the seats' rotator lays its path out (as TablePageScreenTest)
class HandHistoryPageScreenTest {
    companion object {
        /**
         * Runs once before the class's tests: it starts the auth stub with 0 as its argument,
         * calls trustInThisJvm, then closes the stub.
         */
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun theHostsHandHistoryPageListsAFinishedHandsPlayers() = StandIns.start().use {
        // managerApp yields the nav host, the manager's rpc and the id of the club used
        // throughout.
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val hero = awaitOffMainLooper { app.connectionMonitorService.authService.currentUser(false) }!!
        // A second session signed in as "villain". Its rpc plays the opponent's side without going
        // through the app's screens.
        val villain = StandInSession(app, "villain")
        // With a SupervisorJob, one failing child does not cancel its siblings, and
        // Dispatchers.Default keeps the villain's work off the main looper.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // observe emits nothing and now returns wall-clock time, so no ticking flow drives the
        // villain's repo.
        val clock = object : TimeProvider { override fun observe(intervalMs: Long) = emptyFlow<Long>(); override fun now() = System.currentTimeMillis() }
        val tournaments = ShareableTournamentService(villain.rpc, scope, clock)
        // The villain's repository is wired from the villain's rpc. Its AdviceDurationCalculator
        // gets a default AppConfig.
        val villainTables = TableRepo(villain.rpc, TableStateCache(scope, villain.rpc),
            ShareableOngoingGames(scope, ShareableLobbyService(scope, villain.rpc), tournaments), AdviceDurationCalculator(AppConfig()), tournaments, clock)
        // Runs off the main looper in order: the villain joins the club, the manager approves,
        // each player gets 1,000 from the club, and a two-seat table is created. The block returns
        // that table's id.
        val tableId = awaitOffMainLooper {
            val clubs = ClubService(rpc, "Clubs")
            // single() fails the test unless the manager sees exactly one club.
            ClubService(villain.rpc, "Clubs").joinClub(displayId = clubs.getClubs().single().displayId!!)
            clubs.approveJoinRequest(userId = "villain", clubId = clubId)
            for (user in listOf(hero.id, "villain")) LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-$user", clubId, user, 1_000)
            LobbyService(rpc, "LobbyManager").createPokerTable(params =
                TableParams(ClubId(clubId), "Friday Cash", 2, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null))
        }
        // The host opens on the table as the club lobby's row asks for it (as TablePageScreenTest).
        val page = TablePageScreenTest().openPage(navHost, clubId)
        val host = page.parentFragment as TablesHostFragment

        // Both sit and buy in by the commands their table states offer; whoever is offered the fold first folds.
        val states = page.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.commandVariants?.any { it is Reserve } == true }
        page.viewModel.sendCommand(states.value.first().commandVariants.filterIsInstance<Reserve>().first())
        // A non-null heroSeatIndex means the reservation took, so only then is the deposit of 100
        // sent.
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.heroSeatIndex != null }
        page.viewModel.sendCommand(MakeDeposit(100, "idem-hero", null))
        val address = CashGameAddress(tableId, clubId)
        awaitOffMainLooper {
            // Each first { } suspends until a matching state arrives. As a result the villain
            // reserves only once a Reserve is offered and deposits only once seated, the same
            // order as the hero.
            val offers = villainTables.observeGameState(address).first { s -> s.commandVariants.any { it is Reserve } }
            villainTables.getTable(tableId, offers.commandVariants.filterIsInstance<Reserve>().first())
            villainTables.observeGameState(address).first { it.heroSeatIndex != null }
            villainTables.getTable(tableId, MakeDeposit(100, "idem-villain", null))
        }
        // A hand is dealt only after both players are seated and bought in.
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.hand != null }
        // Non-null means the hero was offered the action first and sends it. Null means the
        // villain waits for its own offer and sends that instead.
        val heroFold = states.value.first().commandVariants.filterIsInstance<OptimisticActionEvent>().firstOrNull()
        if (heroFold != null) page.viewModel.sendCommand(heroFold)
        else awaitOffMainLooper { villainTables.getTable(tableId, villainTables.observeGameState(address).first { s -> s.commandVariants.any { it is OptimisticActionEvent } }
            .commandVariants.filterIsInstance<OptimisticActionEvent>().first()) }

        // The host's hand-history pager gets the hand; its page (through the mapper, as the pager makes it) lists the
        // winner first, with its result, then the folder.
        val pager = host.binding.handHistory.pager
        val hands = pager.adapter as HandHistoryAdapter
        // Waits up to 90 seconds for exactly one hand to reach the pager.
        waitOnMainLooper(90) { hands.itemCount == 1 }
        // Page 0 is created and bound by hand, with the pager's first child (its RecyclerView) as
        // the parent, rather than read from a laid-out page.
        val hand = hands.createViewHolder(pager.getChildAt(0) as RecyclerView, 0).also { hands.bindViewHolder(it, 0) }.binding as ResultsListBinding
        // Flushes the data-bound values before the page's inner list is read.
        hand.executePendingBindings()
        val rows = hand.recyclerView.adapter!!
        // One row per player in the hand, so two.
        assertEquals(2, rows.itemCount)
        // Each row is built and bound with its own view type. Each pair holds the dateLabel text
        // (the name) and the title text (the result).
        val names = (0 until 2).map { i ->
            val row = rows.createViewHolder(hand.recyclerView, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }
            val binding = DataBindingUtil.getBinding<ComplexCardBinding>(row.itemView)!!
            binding.executePendingBindings()
            binding.dateLabel.text.toString() to binding.title.text.toString()
        }
        // If the hero folded, the villain wins and the hero comes second. Otherwise the order
        // flips: heroFold null expects [hero.displayName, "villain"].
        val winner = if (heroFold != null) "villain" else hero.displayName
        assertEquals(listOf(winner, if (heroFold != null) hero.displayName else "villain"), names.map { it.first })
        // Only the first (winning) row's result is checked, and only for being non-blank.
        assertEquals(true, names[0].second.isNotBlank())

        // Opened by its button and closed by its own Close, the hand history takes its backdrop with it: the host's menu
        // button then takes a finger's tap and opens the menu.
        fingerTap(host.binding.handHistoryButton)
        fingerTap(host.binding.handHistory.primaryView)
        // Waits until the hand history is no longer shown.
        waitOnMainLooper { !host.binding.handHistory.root.isShown }
        // Advances the main looper a further second after the close, before the menu is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(host.binding.menuButton)
        // If the wait times out, the message lambda reports whether the backdrop is still shown.
        waitOnMainLooper(10, { "backdrop shown: ${host.binding.handHistoryBackdrop.isShown}" }) { host.binding.tableMenu.root.isShown }
        // Stops the coroutines started for the villain's repository.
        scope.cancel()
    }
}
