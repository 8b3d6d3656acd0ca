package io.brivalia.client.ui.table.tableshost

import app.clubs2.ClubService
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.PotLimitOmaha5Game
import app.lobby.model.TableParams
import app.lorderio.LordeRioService
import app.poker.command.Reserve
import app.poker.model.ClubId
import app.poker.model.OccupiedSeat
import app.pokercommand.MakeDeposit
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.tap
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.TablePageScreenTest
import io.brivalia.client.ui.tournament.TournamentLobbyScreenTest
import io.brivalia.client.waitOnMainLooper
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.auth.AuthServerStub

/**
 * The tables host's previews: the first (its hand cards' slots) while the hero holds a five-card Omaha hand; with a second
 * table, a tap on its preview shows that table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's page lays out its seats (as TablePageScreenTest)
class HostPreviewCardsScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun theHostsPreviewShowsTheHerosFiveOmahaCardsAndNoSixth() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val hero = awaitOffMainLooper { app.connectionMonitorService.authService.currentUser(false) }!!
        val tableId = awaitOffMainLooper {
            LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-hero", clubId, hero.id, 10_000)
            LobbyService(rpc, "LobbyManager").createPokerTable(params =
                TableParams(ClubId(clubId), "Omaha Five", 4, PotLimitOmaha5Game(), null, 1, 2, null, null, null, null, null, null, null, null))
        }
        val page = TablePageScreenTest().openPage(navHost, clubId)
        val host = page.parentFragment as TablesHostFragment

        // The hero sits and buys in through the page's model; a second member (a plain socket) does too, and the hand is dealt.
        val states = page.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.commandVariants?.any { it is Reserve } == true }
        page.viewModel.sendCommand(states.value.first().commandVariants.filterIsInstance<Reserve>().first())
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.heroSeatIndex != null }
        page.viewModel.sendCommand(MakeDeposit(100, "idem-hero", null))
        val heroSeat = states.value.first().heroSeatIndex!!.toInt()
        val villain = TournamentLobbyScreenTest.StandInSocket("p2")
        villain.invoke("Clubs", "Clubs", "joinClub", "idem-join", clubId, null)
        awaitOffMainLooper { ClubService(rpc, "Clubs").approveJoinRequest(userId = "p2", clubId = clubId) }
        awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-p2", clubId, "p2", 10_000) }
        fun villainSends(type: String, vararg fields: Pair<String, Any?>) = villain.call("invoke", listOf("Table/$tableId", "Gazebo.Tables.Poker.Table",
            "applyCommand", listOf(UUID.randomUUID().toString(), mapOf("@class" to "Gazebo.Tables.Poker.Command.$type", *fields))))
        villainSends("Reserve", "seatIndex" to (heroSeat + 1) % 4)
        villainSends("MakeDeposit", "amount" to 100)
        fun heroCards() = (states.value.first().seats[heroSeat] as OccupiedSeat).pocketCards?.cards?.mapNotNull { it.card }.orEmpty()
        waitOnMainLooper(60, { states.value.first().hand }) { heroCards().size == 5 }

        // The preview's card slots hold the hero's five cards (its fourth and fifth through slots 4 and 5); slot 6 stays empty.
        val preview = host.firstPreviewViewModel
        val slots = listOf(preview.slot1State, preview.slot2State, preview.slot3State, preview.slot4State, preview.slot5State)
        waitOnMainLooper(60, { slots.map { it.value } + preview.slot6State.value }) { slots.all { it.value != null } }
        assertEquals(heroCards().toSet(), slots.map { it.value }.toSet())
        assertEquals(null, preview.slot6State.value)

        // The hero sits at a second table too (from another device: a plain socket as the hero), with no top-up offered:
        // its preview shows beside the first, and a tap on it shows that table.
        val second = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Hold'em", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val elsewhere = TournamentLobbyScreenTest.StandInSocket(hero.id)
        for (command in listOf("Reserve" to ("seatIndex" to 0), "MakeDeposit" to ("amount" to 100))) elsewhere.call("invoke", listOf("Table/$second",
            "Gazebo.Tables.Poker.Table", "applyCommand", listOf(UUID.randomUUID().toString(), mapOf("@class" to "Gazebo.Tables.Poker.Command.${command.first}", command.second))))
        fun shownTable() = (host.hostViewModel.activeTableAddress.value as? TableAddress)?.tableId
        waitOnMainLooper(60) { host.binding.secondTableCards.root.isShown && shownTable() == tableId }
        tap(host.binding.secondTableCards.root)
        waitOnMainLooper(60, { shownTable() }) { shownTable() == second }
        // The first table's preview's "more" asks for the spectated table's menu, which no screen stands for: the app runs on.
        tap(host.binding.firstTableCards.actionButton)
        assertTrue(host.isResumed && navHost.navController.currentDestination?.id == R.id.tablesHostFragment)
    }
}
