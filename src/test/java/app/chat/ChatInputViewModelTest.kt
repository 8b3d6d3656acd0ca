package app.chat

import android.os.Looper
import app.chat.message.UIIncomingMessages
import app.chats.ChatMessageText
import app.poker.ui.TimeProvider
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.shareable.ChatService
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.shareable.ShareableTournamentService
import clubs.StandInSession
import data.messages.UserMessageDao
import di.ClientGraph
import io.brivalia.client.StandIns
import io.brivalia.client.entities.CashGameAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The table chat (job 38; its dialog has no opener yet) through ChatRepo against the game stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatInputViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls the condition while draining the main looper, because the collection runs on
     * Dispatchers.Main, which Robolectric only advances when the looper is idled. It gives up
     * after 60 s and fails with 'timed out'.
     */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue("timed out", done())
    }

    @Test
    fun theOtherPlayersLineShowsWithTheirNameAndTheHerosSentLineReachesThem() = StandIns.start().use {
        val hero = StandInSession(app, "u1")
        val villain = StandInSession(app, "u2")
        val scope = CoroutineScope(Dispatchers.IO)
        val clock = object : TimeProvider { override fun observe(intervalMs: Long) = emptyFlow<Long>(); override fun now() = 0L }
        fun chatRepo(session: StandInSession) =
            ChatRepo(session.rpc, ChatService(scope, session.rpc), ShareableTournamentService(session.rpc, scope, clock), session.auth, scope)
        val table = CashGameAddress("t1", null)
        // trySend queues the line without suspending, so the villain's 'gl' is sent before the
        // hero's view model exists.
        chatRepo(villain).heroChannel.trySend("gl" to table)
        val users = UserInfoRepo(ParticipantsApi(Dispatchers.IO, hero.rpc), ClubsService(hero.rpc, scope, hero.auth),
            UserRelationsRepo(hero.rpc), ClientGraph(app).get<UserMessageDao>())
        // The error handler rethrows, so any failure inside the view model surfaces in the test.
        val viewModel = ChatInputViewModel(table, emptyArray(), "t1", chatRepo(hero), { throw it }, hero.auth, users)
        var shown = emptyList<UIIncomingMessages>()
        // A null list from the view model counts as no lines.
        val job = scope.launch(Dispatchers.Main) { viewModel.messages.collect { shown = it.orEmpty() } }
        // The villain's line comes with the name the user service gives them.
        awaitMain { shown.any { it.message == "gl" && it.name != null } }
        // single() also checks that exactly one line is shown at this point.
        assertEquals("u2", shown.single().senderId)
        // The hero's draft shows at once as pending, then stands once, as the server's copy.
        viewModel.inputText.value = "nh"
        viewModel.submitDraft()
        // Both lines must be shown with neither pending, so the draft's pending copy was replaced
        // and not shown next to the server copy.
        awaitMain { shown.size == 2 && shown.none { it.pending } }
        assertEquals(listOf("gl", "nh"), shown.map { it.message })
        // A fresh ChatService on the villain's connection observes channel t1 until it holds two
        // messages. The last of them must be the hero's text, so the channel lists oldest first.
        val seen = runBlocking { withTimeout(60_000) { ChatService(scope, villain.rpc).chatsLazy.observe(listOf("t1")).first { it.size == 2 } } }
        assertEquals("nh", (seen.last().content as ChatMessageText).text)
        job.cancel()
        scope.cancel()
    }

    @Test
    fun aServerCopyTakesThePlaceOfOnePendingLineOfItsTextSentWithinThirtySeconds() {
        // Every line comes from sender u1; only the id, text, time in ms and pending flag vary.
        fun line(id: String, text: String, date: Long, pending: Boolean) = UIIncomingMessages("u1", id, null, text, date, null, pending)
        // The result is ordered by time: 7 at 75 000, p2 at 90 000, 8 at 100 000 and p3 at 200
        // 000. p2 is also within 30 s of copy 7 (15 s newer), yet it stays, because each server
        // copy replaces at most one pending line.
        val merged = MessageMerger.mergeMessages(
            listOf(line("p1", "nh", 100_000, true), line("p2", "nh", 90_000, true), line("p3", "gg", 200_000, true)),
            listOf(line("7", "nh", 75_000, false), line("8", "gg", 100_000, false)), emptyMap())
        // p1 takes the "nh" copy 25 s older, so p2 keeps its line; the "gg" copy is 100 s older than p3.
        assertEquals(listOf("7", "p2", "8", "p3"), merged.map { it.messageId })
    }
}
