package io.brivalia.client.ui.tournament

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.nav.actions.NavigationActions
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.ui.host.HostScreenTest
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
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

/**
 * The tournament lobby (job 48) opened the way the club lobby routes to it (TournamentLobbyAction) for a
 * tournament the game stand-in holds: its four tabs (job 49) each show, in the order of the tab titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class TournamentLobbyScreenTest {
    @Test
    fun theLobbyShowsItsFourTabsWithTheTournament() {
        StandIns.start().use {
            // The club and its tournament as another user, the club's manager, sets them up.
            val manager = StandInSocket("m1")
            val clubId = manager.invoke("Clubs", "Clubs", "createClub", "idem-1", mapOf("name" to "Club")) as String
            val tournamentId = manager.invoke("LobbyManager", "LobbyManager", "createTournament", "idem-2",
                mapOf("areaId" to clubId, "name" to "Sunday Cup", "startAtMs" to System.currentTimeMillis() + 3_600_000)) as String

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle(3)
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(NavigationActions.TournamentLobbyAction(
                TournamentGameAddress(tournamentId, clubId), false, Tabs.GENERAL, false, false))
            idle(2)
            val lobby = navHost.childFragmentManager.primaryNavigationFragment as TournamentLobbyHostFragment
            assertTrue("shown: $lobby", lobby.isResumed && lobby.requireView().isShown)
            val pager = lobby.requireView().findViewById<ViewPager2>(R.id.sticker_pager_widget_view2)!!
            assertEquals(4, pager.adapter!!.itemCount)
            val expected = listOf(TournamentDetailFragment::class.java, TournamentParticipantsFragment::class.java,
                TournamentTablesFragment::class.java, TournamentAwardsFragment::class.java)
            expected.forEachIndexed { position, type ->
                pager.setCurrentItem(position, false)
                waitFor { lobby.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
                val tab: Fragment = lobby.childFragmentManager.fragments.single { it.isResumed }
                assertTrue("tab $position: $tab", type.isInstance(tab) && tab.requireView().isShown)
            }
        }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper until [done] holds; the stand-in answers on its own threads, in real time. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** A plain socket to the game stand-in, signed in as [user], for the manager's setup. */
    private class StandInSocket(user: String) : WebSocket.Listener {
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
            val message = reply.get(5, TimeUnit.SECONDS)
            check(message["error"] == null) { "$method: ${message["error"]}" }
            return message["result"]
        }

        fun invoke(proxy: String, service: String, method: String, vararg args: Any?) =
            call("invoke", listOf(proxy, "Gazebo.$service.Service", method, args.toList()))
    }

    private companion object {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        fun jwt(user: String) = part("{\"alg\":\"none\"}") + "." + part("{\"sub\":\"$user\",\"exp\":${System.currentTimeMillis() / 1000 + 3600}}") + ".c2ln"
    }
}
