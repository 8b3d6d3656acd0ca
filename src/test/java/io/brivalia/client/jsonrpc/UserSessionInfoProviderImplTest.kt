/*
 * Checks that UserSessionInfoProviderImpl returns null while no user is signed in and, once
 * FakeAuth's credentials are set, fills the user info from three sources: the public IP read from
 * the first lookup URL in AppConfig, the tracker's instance id and the user's display name. A JDK
 * HttpServer bound to that URL's host, port and path answers the lookup with a fixed body, and
 * finally stops it even when an assertion fails.
 */
package io.brivalia.client.jsonrpc

import analytics.TrackerApi
import app.config.AppConfig
import auth.AuthState
import auth.User
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserSessionInfoProviderImplTest {
    /**
     * Only getInstanceId matters here: its value is what deviceId must equal.
     */
    private val tracker = object : TrackerApi {
        override fun getName() = "test"
        override fun getInstanceId() = "install-1"
        override fun flush() {}
        override fun trackAppStarted() {}
        override fun trackTable(table: MutableMap<Any?, Any?>?, eventType: String?) {}
        override fun trackTournament(map: MutableMap<Any?, Any?>?, eventType: String?) {}
    }

    @Test
    fun userInfoTakesThePublicIpFromTheConfiguredLookupAndNeedsASignedInUser() = runBlocking {
        // The lookup goes to the URL the settings give (this machine), never to an outside service.
        val lookup = URI(AppConfig().ipDetectionServices.first())
        // A backlog of 0 lets the JDK pick its default.
        val server = HttpServer.create(InetSocketAddress(lookup.host, lookup.port), 0)
        server.createContext(lookup.path) { exchange ->
            val body = "203.0.113.9".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val auth = KtorWebsocketServiceTest.FakeAuth(MutableStateFlow<AuthState>(AuthState.Idle))
            val provider = UserSessionInfoProviderImpl(RuntimeEnvironment.getApplication(), auth, tracker)
            // With credentials still null the provider returns null.
            assertNull(provider.getUserInfo())

            // The display name given as the third argument is the one displayName must carry.
            auth.credentialsFlow.value = User("u1", "u1", "Ann", null, null, null, 5L, null)
            val info = provider.getUserInfo()!!
            assertEquals("203.0.113.9", info.ip)
            assertEquals("install-1", info.deviceId)
            assertEquals("Ann", info.displayName)
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0)
        }
    }
}
