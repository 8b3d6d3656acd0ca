package io.brivalia.client.ui.table.dialog.userinfo

import io.brivalia.client.assertReadable
import io.brivalia.client.fingerTap
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.graphics.drawable.ColorDrawable
import androidx.core.view.allViews
import de.hdodenhof.circleimageview.CircleImageView
import io.brivalia.client.R
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.nav.actions.NavigationActions
import app.poker.model.ClubId
import app.sticker.StickerFragment
import app.ui.binding.ActionRowBinding3
import app.ui.binding.ProfileFormBinding
import app.clubs2.ClubService
import app.poker.model.OccupiedSeat
import io.brivalia.client.ui.table.TablePageScreenTest
import io.brivalia.client.ui.tournament.TournamentLobbyScreenTest
import java.util.UUID
import org.robolectric.annotation.GraphicsMode
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.dialog.report.ReportUserDialog
import io.brivalia.client.ui.table.dialog.queue.QueueDialogFragment
import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem
import io.brivalia.client.ui.widget.stickers.StickerWidget
import io.brivalia.client.waitOnMainLooper
import io.brivalia.client.signedInUserId
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player-info dialog, opened by a tap on a queue row in the running app, with the player's data from the game server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class UserInfoDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = DeleteRequestScreenTest.trustTheSignInStandIn()
    }

    /** The queue sheet of a new table, its list given one row (the game stand-in keeps no queue), tapped. */
    private fun openFromQueueRow(): Pair<UserInfoDialog, ProfileFormBinding> {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        navHost.navController.navigate(NavigationActions.QueueAction(CashGameAddress(tableId, clubId)))
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is QueueDialogFragment && it.isResumed } }
        val queue = navHost.childFragmentManager.fragments.single { it is QueueDialogFragment } as QueueDialogFragment
        val heroId = signedInUserId()
        queue.adapter.submitList(listOf(QueuePlayerListItem(heroId, "", null, "host", true, "1", "")))
        val list = DataBindingUtil.getBinding<app.ui.binding.ListBindingBase>(queue.requireView())!!.memberList
        waitOnMainLooper { list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is UserInfoDialog && it.isResumed } }
        val dialog = navHost.childFragmentManager.fragments.single { it is UserInfoDialog } as UserInfoDialog
        return dialog to DataBindingUtil.getBinding<ProfileFormBinding>(dialog.requireView())!!
    }

    @Test
    fun aQueueRowOpensThePlayersInfo() = StandIns.start().use {
        val (_, binding) = openFromQueueRow()
        waitOnMainLooper { binding.errorText.text.toString() == "host" }
    }

    /** Follow sends Follow, the relation comes back and the unfollow button shows; unfollow sends Unfollow. */
    @Test
    fun followAndUnfollowReachTheServer() = StandIns.start().use {
        val (_, binding) = openFromQueueRow()
        waitOnMainLooper { binding.errorText.text.toString() == "host" }
        binding.primaryButton.performClick()
        waitOnMainLooper { binding.actionButton.visibility == View.VISIBLE }
        binding.actionButton.performClick()
        waitOnMainLooper { binding.actionButton.visibility != View.VISIBLE }
    }

    /** The save link sends the typed note (SetTextNote), which comes back as the stored note. */
    @Test
    fun aSavedNoteComesBackFromTheServer() = StandIns.start().use {
        val (dialog, binding) = openFromQueueRow()
        // Typed once the relations have come (their texts stand in the shimmers' place): their answer fills the note field.
        waitOnMainLooper { binding.errorText.text.toString() == "host" && binding.headerBinding.titleView.isShown }
        binding.inputField.setText("plays loose")
        binding.counterText.performClick()
        waitOnMainLooper { dialog.viewModel.nameState.value == "plays loose" }
    }

    /** The report button opens the report sheet; its send reaches the game server as a complaint. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theReportSheetSendsAComplaint() = StandIns.start().use { standIns ->
        val (dialog, binding) = openFromQueueRow()
        waitOnMainLooper { binding.errorText.text.toString() == "host" }
        binding.secondaryButton.performClick()
        val fragments = dialog.parentFragmentManager
        waitOnMainLooper { fragments.fragments.any { it is ReportUserDialog && it.isResumed } }
        val report = fragments.fragments.single { it is ReportUserDialog } as ReportUserDialog
        val row = DataBindingUtil.getBinding<ActionRowBinding3>(report.requireView())!!
        assertReadable(row.root)
        row.input.setText("slow play")
        row.button.performClick()
        val complaints = standIns.game.world.javaClass.getDeclaredField("complaints").apply { isAccessible = true }.get(standIns.game.world) as List<*>
        waitOnMainLooper { complaints.isNotEmpty() }
    }

    /** At a table (a tap on another player's seat of the table page, SeatClickListener), a typed note shows the save link,
     *  whose tap sends it (SetTextNote) to the game server; a tapped colour circle and Save send that colour (SetColorTag);
     *  the sticker widget shows the first pack; a tapped sticker goes back to the table with the player's id, and the dialog
     *  closes; the seat's info opened again marks the saved colour's circle. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the table page's seats (as TablePageScreenTest)
    fun aPickedStickerGoesBackToTheTableWithThePlayer() = StandIns.start().use { standIns ->
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val tableId = awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
            TableParams(ClubId(clubId), "Friday Cash", 4, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }
        val (table, seats) = TablePageScreenTest().openTablePage(navHost, clubId)
        // Another member, player-2, takes seat 0; its seat's tap opens the player's info sheet (TableFragmentToUserInfoAction).
        val player = TournamentLobbyScreenTest.StandInSocket("player-2")
        player.invoke("Clubs", "Clubs", "joinClub", "idem-join", clubId, null)
        awaitOffMainLooper { ClubService(rpc, "Clubs").approveJoinRequest(userId = "player-2", clubId = clubId) }
        player.call("invoke", listOf("Table/$tableId", "Gazebo.Tables.Poker.Table", "applyCommand",
            listOf(UUID.randomUUID().toString(), mapOf("@class" to "Gazebo.Tables.Poker.Command.Reserve", "seatIndex" to 0))))
        val states = table.viewModel.tableData.tableStates
        waitOnMainLooper(60, { states.value }) { states.value.firstOrNull()?.seats?.getOrNull(0) is OccupiedSeat }
        seats[0].root.performClick()
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is UserInfoDialog && it.isResumed } }
        val dialog = navHost.childFragmentManager.fragments.single { it is UserInfoDialog } as UserInfoDialog
        val info = DataBindingUtil.getBinding<ProfileFormBinding>(dialog.requireView())!!
        // As a user types once the sheet shows its data: the relations' answer (its texts in the shimmers' place) fills the note field.
        waitOnMainLooper { info.headerBinding.titleView.isShown }
        info.inputField.setText("plays loose")
        waitOnMainLooper { info.counterText.isShown }
        fingerTap(info.counterText.apply { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) })
        val heroId = signedInUserId()
        val users = standIns.game.world.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(standIns.game.world) as Map<*, *>
        waitOnMainLooper { (users[heroId] as? stubs.game.World.User)?.notes?.get("note/player-2") == "plays loose" }
        // Once the note is saved (Save goes), a finger on the orange circle, then Save: the game server holds orange, and the
        // reopened info marks its circle.
        waitOnMainLooper { !info.counterText.isShown }
        fingerTap(circle(info, R.color.color_tag_orange))
        fingerTap(info.counterText.apply { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) })
        waitOnMainLooper(60, { (users[heroId] as? stubs.game.World.User)?.notes }) { (users[heroId] as? stubs.game.World.User)?.notes?.get("color/player-2") == "#FFFB8C00" }
        val widget = dialog.childFragmentManager.fragments.single { it is StickerWidget }
        waitOnMainLooper { widget.childFragmentManager.fragments.any { it is StickerFragment && it.isResumed } }
        val page = widget.childFragmentManager.fragments.first { it is StickerFragment } as StickerFragment
        waitOnMainLooper { page.binding.listView.childCount > 0 }
        var result: Bundle? = null
        navHost.childFragmentManager.setFragmentResultListener("USER_INFO_RESULT_ID", navHost) { _, bundle -> result = bundle }
        page.binding.listView.getChildAt(0).performClick()
        waitOnMainLooper { result != null && !dialog.isAdded }
        assertEquals("local://stickers/chip/1_hello.json", result!!.getString("STICKER_RESULT_STICKER_URI"))
        assertEquals("player-2", result!!.getString("RESULT_TARGET_USER_ID"))
        fingerTap(seats[0].root)
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is UserInfoDialog && it.isResumed && it !== dialog } }
        val reopened = navHost.childFragmentManager.fragments.single { it is UserInfoDialog } as UserInfoDialog
        val marked = circle(DataBindingUtil.getBinding<ProfileFormBinding>(reopened.requireView())!!, R.color.color_tag_orange)
        waitOnMainLooper(60, { marked.borderColor }) { marked.borderColor == marked.context.getColor(R.color.accent_highlight) }
    }

    /** The circle of the info's colour tags that draws [colour] (a colour resource). */
    private fun circle(info: ProfileFormBinding, colour: Int): CircleImageView =
        info.innerBinding.root.allViews.filterIsInstance<CircleImageView>().single { (it.drawable as? ColorDrawable)?.color == it.context.getColor(colour) }
}
