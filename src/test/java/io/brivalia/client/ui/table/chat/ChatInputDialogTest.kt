/*
 * Drives the table chat dialog in the running app against the game server. open creates a six-seat
 * cash table once, navigates ChatInputAction to show ChatInputDialogFragment and returns it after
 * it resumes. The nav host, RPC client and table address are kept in lateinit fields, so a second
 * open in the same test reuses that table. serverLines reads the table's chat back through
 * ChatService, so each test checks both the dialog's lists and what the server holds.
 */
package io.brivalia.client.ui.table.chat

import app.chats.ChatMessageRequest
import app.chats.ChatMessageSocketId
import app.chats.ChatMessageTableId
import io.brivalia.client.assertReadable
import app.chats.ChatMessageText
import app.chats.ChatRpcService
import clubs.StandInSession
import org.robolectric.RuntimeEnvironment
import app.registry.RpcClient
import app.lobby.model.LobbyService
import app.lobby.model.NoLimitHoldemGame
import app.lobby.model.TableParams
import app.nav.actions.NavigationActions
import app.poker.model.ClubId
import app.shareable.ChatService
import androidx.navigation.fragment.NavHostFragment
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.waitOnMainLooper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The table chat (job 38), opened by the action the table screen navigates (ChatInputAction). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class ChatInputDialogTest {
    /**
     * Runs the same sign-in setup as DeleteRequestScreenTest before any test calls managerApp.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = DeleteRequestScreenTest.trustTheSignInStandIn()
    }

    /**
     * These are set only on the first open; the isInitialized check on navHost guards all three.
     */
    private lateinit var navHost: NavHostFragment
    private lateinit var rpc: RpcClient
    private lateinit var address: CashGameAddress

    private fun open(): ChatInputDialogFragment {
        if (!::navHost.isInitialized) {
            val (host, client, clubId) = DeleteRequestScreenTest().managerApp()
            navHost = host; rpc = client
            // The address pairs the new table's id with the club id, and its primaryId is the chat
            // id used both for navigation and for observing.
            address = CashGameAddress(awaitOffMainLooper { LobbyService(rpc, "LobbyManager").createPokerTable(params =
                TableParams(ClubId(clubId), "Friday Cash", 6, NoLimitHoldemGame(), null, 1, 2, null, null, null, null, null, null, null, null)) }, clubId)
        }
        // Navigation happens on every call, so opening again after a close shows a new dialog
        // instance.
        navHost.navController.navigate(NavigationActions.ChatInputAction(address, emptyArray(), address.primaryId))
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is ChatInputDialogFragment && it.isResumed } }
        // single fails if more than one chat dialog is attached, which also proves a close really
        // removed the previous one.
        return navHost.childFragmentManager.fragments.single { it is ChatInputDialogFragment } as ChatInputDialogFragment
    }

    private fun serverLines(): List<String> {
        // A private IO scope backs the ChatService and is cancelled once the first line arrives,
        // so its observers do not outlive this call.
        val scope = CoroutineScope(Dispatchers.IO)
        // Only the first non-empty snapshot is taken; if none comes within 60 000 ms, withTimeout
        // throws and the test fails.
        val seen = awaitOffMainLooper { withTimeout(60_000) { ChatService(scope, rpc).chatsLazy.observe(listOf(address.primaryId)).first { it.isNotEmpty() } } }
        scope.cancel()
        // The cast throws for any message whose content is not ChatMessageText.
        return seen.map { (it.content as ChatMessageText).text }
    }

    /** A typed line sent with the send button shows in the list, clears the input and reaches the table's chat. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aTypedLineReachesTheTablesChat() = StandIns.start().use {
        val dialog = open()
        dialog.binding.searchInput.setText("gl all")
        dialog.binding.sendButton.performClick()
        // Both parts must hold together: one row in the sent list and an emptied input.
        waitOnMainLooper { dialog.binding.listOne.childCount == 1 && dialog.binding.searchInput.text.isEmpty() }
        assertReadable(dialog.requireView())
        assertEquals(listOf("gl all"), serverLines())
    }

    /** A quick chat row sends its preset; the close button keeps the typed text as the table's draft for the next opening. */
    @Test
    fun aQuickChatIsSentAndClosingKeepsTheDraft() = StandIns.start().use {
        val dialog = open()
        // The quick chat rows fill in asynchronously, so the first row is tapped only once some
        // exist.
        waitOnMainLooper { dialog.binding.listTwo.childCount > 0 }
        dialog.binding.listTwo.getChildAt(0).performClick()
        assertEquals(listOf("Hey there!"), serverLines())
        dialog.binding.searchInput.setText("brb")
        dialog.binding.closeButton.performClick()
        waitOnMainLooper { navHost.childFragmentManager.fragments.none { it is ChatInputDialogFragment } }
        // open reuses the cached table, so the reopened dialog must show the draft left at close.
        val reopened = open()
        waitOnMainLooper { reopened.binding.searchInput.text.toString() == "brb" }
    }

    /** A line another member sends to the table's chat shows in the open chat's list within 3 s. */
    @Test
    fun anotherMembersLineShowsInTheList() = StandIns.start().use {
        val dialog = open()
        val member = StandInSession(RuntimeEnvironment.getApplication(), "p2")
        // The second session sends to the same table id, so the open dialog's list has to pick it
        // up from the server.
        awaitOffMainLooper { ChatRpcService(member.rpc, "Chats").sendMessage(message =
            ChatMessageRequest(ChatMessageText("gl"), ChatMessageSocketId(address.tableId), ChatMessageTableId("p2"))) }
        waitOnMainLooper(3) { dialog.binding.listOne.childCount == 1 }
    }
}
