package insurance

import android.graphics.Rect
import androidx.databinding.DataBindingUtil
import app.clubs2.ClubService
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.lorderio.LordeRioService
import app.poker.command.AllIn
import app.poker.model.ClubId
import app.poker.model.OccupiedSeat
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.TableInfoBinding2
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.assertReadable
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.screenRect
import io.brivalia.client.tap
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.TablePageScreenTest
import io.brivalia.client.waitOnMainLooper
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
import stubs.game.PokerTable

/**
 * Insurance on a table created with it: both players all-in before the river, the stand-in offers the leading hero
 * insurance; the table shows its countdown, whose tap (or the table page's info panel's) opens the offer sheet
 * (InsuranceDialogCoordinator), and its buy sends the slider's premium (its far end is the most cover) as the table's AcceptInsurance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** Both all-in on the flop, the hero's aces ahead of the villain's kings: the page, the table and the hero, once the offer stands. */
    private fun anOfferStands(standIns: StandIns): Triple<TableFragment, PokerTable, String> {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val hero = awaitOffMainLooper { app.connectionMonitorService.authService.currentUser(false) }!!
        awaitOffMainLooper { LordeRioService(rpc, "LordeRio").transferFromClubToUser("tx-hero", clubId, hero.id, 10_000) }
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Insured Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, true)) }
        val (page, seats) = TablePageScreenTest().openTablePage(navHost, clubId)
        seats[2].root.performClick()
        val topUp = page.binding.chatPanel
        waitOnMainLooper(60) { topUp.root.visibility == android.view.View.VISIBLE && topUp.allInButton.isShown }
        topUp.allInButton.performClick()
        val states = page.viewModel.tableData.tableStates
        fun heroSeat() = states.value.firstOrNull()?.seats?.getOrNull(2) as? OccupiedSeat
        waitOnMainLooper(60, { heroSeat() }) { heroSeat()?.inGameStack == 40L }
        val villain = TablePageScreenTest.Villain(rpc, clubId, tableId)
        waitOnMainLooper(60, { states.value.first().hand }) { heroSeat()?.pocketCards?.cards?.count { it.card != null } == 2 }

        // The dealt hand, fixed: the hero's aces lead the villain's kings, whose outs on the flop are the two other kings.
        val world = standIns.game.world
        val table = (world.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(world) as Map<*, *>)[tableId] as PokerTable
        table.seats[2]!!.cards = listOf("AceSpades", "AceHearts")
        table.seats[0]!!.cards = listOf("KingSpades", "KingHearts")
        val flop = listOf("DeuceClubs", "SevenDiamonds", "NineClubs")
        PokerTable::class.java.getDeclaredField("deck").apply { isAccessible = true }.set(table, (flop + PokerTable.RANKS.flatMap { r -> PokerTable.SUITS.map { r + it } }
            .filter { it !in flop + table.seats[2]!!.cards + table.seats[0]!!.cards }).toMutableList())

        // Both go all-in (the button acts first heads-up): the hero through its action panel.
        val villainFirst = states.value.first().commandVariants.none { it is AllIn }
        if (villainFirst) villain.sends("AllIn")
        waitOnMainLooper(60, { states.value.first().commandVariants }) { page.binding.allInButton.isShown }
        page.binding.allInButton.performClick()
        waitOnMainLooper(60, { heroSeat() }) { heroSeat()?.inGameStack == 0L }
        if (!villainFirst) villain.sends("AllIn")

        // The offer stands on the hero's seat.
        val insurance = page.viewModel.clockState
        waitOnMainLooper(60, { heroSeat()?.insuranceOffer }) { insurance.uiState.value is InsuranceState.Offer }
        return Triple(page, table, hero.id)
    }

    @Test
    fun anAllInOffersTheLeaderInsuranceAndTheSheetBuysIt() = StandIns.start().use { standIns ->
        val (page, table, heroId) = anOfferStands(standIns)
        val insurance = page.viewModel.clockState
        // The table shows that the offer stands: its countdown, among the pot lines, which a tap opens.
        val countdown = (page.binding.chipRail as TableInfoBinding2).potView
        waitOnMainLooper(60, { "'${countdown.text}' ${countdown.isShown}" }) { countdown.isShown && countdown.text.matches(Regex("\\d\\d:\\d\\d")) }
        tap(countdown)
        waitOnMainLooper(60) { page.childFragmentManager.findFragmentByTag("InsuranceDialog")?.isResumed == true }
        val dialog = page.childFragmentManager.findFragmentByTag("InsuranceDialog") as InsuranceDialogFragment
        val binding = DataBindingUtil.getBinding<PlayerControlsBinding>(dialog.requireView())!!
        assertEquals("2", binding.labelFive.text.toString())
        // The sheet's controls each stand whole in its window, skip with its word, the close icon with its image.
        assertReadable(binding.root)
        val window = binding.root.rootView
        for (control in listOf(binding.seekBar, binding.nextButton, binding.playButton, binding.iconView))
            assertTrue("$control out of the window", control.isShown && Rect(0, 0, window.width, window.height).contains(screenRect(control)))
        assertTrue(binding.nextButton.text.isNotBlank() && binding.iconView.drawable != null)

        val offer = insurance.uiState.value as InsuranceState.Offer
        binding.seekBar.progress = binding.seekBar.max
        tap(binding.playButton)
        waitOnMainLooper(60, { table.insuranceAnswers }) { table.insuranceAnswers.isNotEmpty() }
        assertEquals(listOf(heroId, "Flop", true, offer.maxPremiumBBx100), table.insuranceAnswers.single())
        waitOnMainLooper(60) { page.childFragmentManager.findFragmentByTag("InsuranceDialog") == null }
    }

    /** Skipped with its "next", the sheet closes, and the info panel opens it again while the offer stands. */
    @Test
    fun aSkippedSheetOpensAgainFromTheInfoPanel() = StandIns.start().use { standIns ->
        val page = anOfferStands(standIns).first
        fun sheet() = page.childFragmentManager.findFragmentByTag("InsuranceDialog") as? InsuranceDialogFragment
        page.binding.infoPanel.root.performClick()
        waitOnMainLooper(60) { sheet()?.isResumed == true }
        val next = sheet()!!.binding!!.nextButton
        assertTrue(next.isShown && next.isEnabled)
        next.performClick()
        waitOnMainLooper(60) { sheet() == null }
        page.binding.infoPanel.root.performClick()
        waitOnMainLooper(60) { sheet()?.isResumed == true }
    }
}
