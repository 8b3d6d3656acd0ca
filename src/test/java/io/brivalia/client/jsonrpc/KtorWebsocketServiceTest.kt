/*
 * Checks how KtorWebsocketService handles JSON-RPC frames and session events without a live
 * server, using a FakeAuth whose state the tests set. Frames are built as IncomingMessage values
 * that pair a Ktor text frame with its parsed JSONObject, then fed as flows through
 * filterSubscriptionDataMessages and handleSubscriptionMessages, the chain a subscription reads
 * through. FakeAuth is reused by UserSessionInfoProviderImplTest, which sets its credentialsFlow.
 */
package io.brivalia.client.jsonrpc

import auth.AuthException
import auth.AuthService
import auth.AuthState
import auth.User
import io.ktor.websocket.Frame
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KtorWebsocketServiceTest {
    /**
     * Read by FakeAuth; the refusal test sets it to Unauthenticated.
     */
    private val authState = MutableStateFlow<AuthState>(AuthState.Idle)
    /**
     * The test collects this object's galnoTixEvent flow to see how the service reacts to close
     * code 4001.
     */
    private val galnoTix = GalnoTixEventService()
    /**
     * The session-info provider always answers null, and testMoshi maps "Gazebo.Tables.Poker.Seat"
     * to the test's Seat class so notifications decode.
     */
    private val service = KtorWebsocketService(
        "ws://127.0.0.1:1/", endpoints.EndpointSelector(), FakeAuth(authState), RuntimeEnvironment.getApplication(),
        object : UserSessionInfoProvider { override suspend fun getUserInfo() = null }, galnoTix, testMoshi())

    /**
     * The text is parsed into a JSONObject here, so every frame built by these helpers must be
     * valid JSON.
     */
    private fun frame(text: String) = SharedSocketSession.IncomingMessage(Frame.Text(text), JSONObject(text))
    /**
     * A notify's params are positional: the subscription id, an array of key/value updates, then
     * an array of deleted keys.
     */
    private fun notify(sub: String, updates: String, deleted: String) =
        frame("""{"jsonrpc":"2.0","method":"notify","params":["$sub",$updates,$deleted]}""")
    private fun seat(player: String) = """{"@class":"Gazebo.Tables.Poker.Seat","player":"$player","street":"FLOP"}"""

    @Test
    fun notificationsFoldIntoTheCollectionOfCurrentValues() = runBlocking {
        // Traced against the assertion: the "other" frame is filtered out; sub1's first notify
        // gives a and b; the error frame adds no list and does not end the flow; the next notify
        // replaces b with b2 and deletes a, leaving b2; after the end frame nothing more is
        // emitted, so c never shows.
        val frames = listOf(
            notify("other", """[{"key":"x","value":${seat("x")}}]""", "[]"),
            notify("sub1", """[{"key":"a","value":${seat("a")}},{"key":"b","value":${seat("b")}}]""", "[]"),
            frame("""{"jsonrpc":"2.0","method":"error","params":["sub1",{"code":1,"message":"transient"}]}"""),
            notify("sub1", """[{"key":"b","value":${seat("b2")}}]""", """["a"]"""),
            frame("""{"jsonrpc":"2.0","method":"end","params":["sub1"]}"""),
            notify("sub1", """[{"key":"c","value":${seat("c")}}]""", "[]"),
        )
        // with(service) brings the service's extension functions into scope for this chain.
        val lists = with(service) {
            frames.asFlow().filterSubscriptionDataMessages("sub1")
                .handleSubscriptionMessages<MoshJsonRpcMarshallerTest.Seat?>(listOf(MoshJsonRpcMarshallerTest.Seat::class))
                .toList()
        }
        // The expected result also opens with a one-element list holding null, ahead of the first
        // notify's values.
        assertEquals(listOf(listOf(null), listOf("a", "b"), listOf("b2")), lists.map { l -> l.map { it?.player } })
    }

    @Test
    fun aDisconnectedSubscriptionFailsWhenNoNotifyComesBeforeTheDeadline() {
        // The socket stays open after the frame, with no notify arriving.
        val frames = flow {
            // Marks sub1 as disconnected; awaitCancellation then keeps the flow open with no
            // further frame.
            emit(frame("""{"jsonrpc":"2.0","method":"disconnected","params":["sub1",2,1000]}"""))
            awaitCancellation()
        }
        assertThrows(SubscriptionNotifyTimeoutException::class.java) {
            runBlocking {
                // The clock is fixed at 0 and timeoutDelay returns at once, so the wait for a
                // notify ends without real time passing and the filter must throw
                // SubscriptionNotifyTimeoutException.
                frames.filterSubscriptionDataMessages("sub1", currentTimeMs = { 0L }, timeoutDelay = {}).toList()
            }
        }
    }

    @Test
    fun callsAreRefusedUnlessSignedInAndCloseCode4001StartsTheMultiLoginFlow() = runBlocking {
        // With the state Unauthenticated, getting the session must throw AuthException.
        authState.value = AuthState.Unauthenticated
        assertThrows(AuthException::class.java) { runBlocking { service.getSessionIfAuthenticatedOrThrow() } }
        // The call's block takes the refusal as it takes any failure that is no server fault: logged, and null.
        assertNull(service.call<Unit?>("updateToken", listOf("t"), listOf(Unit::class)))
        // The collector is started and, after yield, already waiting on galnoTixEvent before the
        // close is reported.
        val detected = async { galnoTix.galnoTixEvent.first() }
        kotlinx.coroutines.yield()
        // Close code 4001 with its reason; the await below completes only once an event has been
        // emitted.
        service.onSessionDisConnected(4001, "Logged in on another device")
        detected.await()
    }

    /**
     * Auth state comes from the given flow and the access token is fixed; credentialsFlow starts
     * null, is writable by tests and is the very object exposed as credentialsState; the other
     * members do nothing.
     */
    internal class FakeAuth(private val state: StateFlow<AuthState>) : AuthService {
        override fun getAuthStateFlow() = state
        override val credentialsFlow = MutableStateFlow<User?>(null)
        override val credentialsState = credentialsFlow
        override suspend fun getAccessToken() = "token"
        override suspend fun getMsToNextTokenUpdate() = 60_000L
        override suspend fun refreshCredentials(forceRefresh: Boolean): Any? = null
        override fun observeCredentials() = emptyFlow<Any>()
        override suspend fun updateCredentials(value: String) {}
        override suspend fun storeTokens(accessToken: String, idToken: String) {}
        override suspend fun updateUserDisplayId(id: String) {}
        override suspend fun loginWithPassword(username: String, password: String) {}
        override suspend fun signUp(username: String, password: String) {}
        override suspend fun sendPasswordReset(email: String) {}
        override fun clearSession(e: Throwable?) {}
    }
}
