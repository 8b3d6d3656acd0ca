package io.brivalia.client.jsonrpc

import analytics.SegmentAnalytics
import analytics.TrackerApi
import android.Manifest
import com.segment.analytics.Analytics
import android.os.Looper
import app.clubs.ClubNotExists
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.registry.RpcClient
import app.repo.PersonalDataRepo
import auth.AuthService
import di.ClientGraph
import io.brivalia.client.StandIns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's own client, as the injector builds it, against the game server's stand-in with a token
 * from the sign-in stand-in: the session starts, calls answer, a subscription lists what a call made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameSessionTest {
    /** Runs [block] off the main thread while the main looper delivers the sign-in library's callbacks. */
    private fun <T> await(block: suspend () -> T): Result<T> {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { runCatching { withTimeout(60_000) { block() } } }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    @Test
    fun signedInSessionStartsAndCallsAndSubscriptionsAnswer() {
        StandIns.start().use { standIns ->
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
            // One analytics client per key in a JVM: an app that another test started holds this key's.
            io.brivalia.client.TestLunaparkApplication.forgetAnalyticsClients()
            val graph = ClientGraph(app)
            try {
                session(graph, standIns)
            } finally {
                // The analytics client the graph made is one per key in a JVM: the next test's app makes its own.
                val tracker = graph.get<TrackerApi>()
                io.brivalia.client.TestLunaparkApplication.shutDown(SegmentAnalytics::class.java.getDeclaredField("analytics").apply { isAccessible = true }.get(tracker) as Analytics)
            }
        }
    }

    private fun session(graph: ClientGraph, standIns: StandIns) {
        val auth = graph.get<AuthService>()
        await { auth.signUp("ann", "secret1"); auth.refreshCredentials(false) }.getOrThrow()
        val clubs = ClubService(graph.get<RpcClient>(), "Clubs")

        val clubId = await { clubs.createClub(clubParams = CreateClubParams("Ann's club", null, null, true, null)) }.getOrThrow()
        val listed = await { clubs.subscribeToClubs().first() }.getOrThrow()
        assertEquals(listOf(clubId to "Ann's club"), listed.map { it.clubId to it.name })
        assertTrue(await { clubs.joinClub(displayId = "no-such-club") }.exceptionOrNull() is ClubNotExists)

        // startUserSession's display id reaches the signed-in user.
        val deadline = System.currentTimeMillis() + 60_000
        while (auth.credentialsFlow.value?.displayId == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(auth.credentialsFlow.value?.displayId?.isNotEmpty() == true)

        // The server closes the socket: the signed-in user's shared flow connects again and lists the user anew
        // (before, the closed socket's error escaped its sharing uncaught, which ends an Android app, and no list came).
        var closes = 0
        val users = await { graph.get<PersonalDataRepo>().userInfoFlow.filterNotNull().take(2)
            .onEach { if (closes++ == 0) standIns.game.closeSessions(1001, "Server closing") }.toList() }.getOrThrow()
        assertEquals(2, users.size)

        // The server closes the socket while a call waits for its answer (the stand-in is held busy): the call
        // goes again on a new session and answers (before, the closed socket's error reached the caller).
        val world = standIns.game.world
        val lock = world.javaClass.getDeclaredField("lock").apply { isAccessible = true }.get(world)
        val clubsAgain = synchronized(lock) {
            @Suppress("OPT_IN_USAGE")
            val pending = GlobalScope.async(Dispatchers.IO) { runCatching { withTimeout(60_000) { clubs.getClubs() } } }
            val deadlineBusy = System.currentTimeMillis() + 60_000
            while (Thread.getAllStackTraces().keys.none { it.name == "game-stub-conn" && it.state == Thread.State.BLOCKED } &&
                System.currentTimeMillis() < deadlineBusy) Thread.sleep(10)
            standIns.game.closeSessions(1001, "Server closing")
            pending
        }
        while (!clubsAgain.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        @Suppress("OPT_IN_USAGE")
        assertEquals(listOf(clubId), clubsAgain.getCompleted().getOrThrow().map { it.clubId })
    }
}
