package app.repo

import analytics.SegmentAnalytics
import analytics.TrackerApi
import android.Manifest
import android.app.Application
import com.segment.analytics.Analytics
import io.brivalia.client.TestLunaparkApplication
import org.robolectric.Shadows.shadowOf
import app.chat.message.UIIncomingMessages
import di.ClientGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The table messages' store as the injector builds it (the Room database of its factory under
 * UserInfoRepo): a fresh message is stored and shows as a bubble once; a stale one never.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserMessagesStoreTest {
    private fun message(id: String, date: Long) = UIIncomingMessages(
        senderId = "u2", messageId = id, name = "Bo", message = "hi", date = date, avatar = null, pending = false)

    @Test
    fun aFreshMessageShowsOnceAndAStaleOneNever() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        TestLunaparkApplication.forgetAnalyticsClients()
        val graph = ClientGraph(app)
        val repo = graph.get<UserInfoRepo>()
        // The analytics client the graph made is one per key in a JVM: the next test's app makes its own.
        TestLunaparkApplication.shutDown(SegmentAnalytics::class.java.getDeclaredField("analytics").apply { isAccessible = true }.get(graph.get<TrackerApi>()) as Analytics)
        val now = 100_000L
        assertEquals(true, repo.canResend(message("m1", now - 1_000), "t1", now))
        // Stored once (the unique index keeps one row), and already shown: no second bubble.
        assertEquals(false, repo.canResend(message("m1", now - 1_000), "t1", now))
        assertEquals(false, repo.canResend(message("m2", now - 6_000), "t1", now))
        // The same message id at another table is a message of its own.
        assertEquals(true, repo.canResend(message("m1", now), "t2", now))
    }
}
