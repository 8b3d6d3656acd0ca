/*
 * Robolectric tests of Auth0AuthServiceImpl's sign-in state: stored tokens, cleared sessions and
 * sign-up or login against a loopback domain with no listener, or against AuthServerStub. A fixed
 * clock sets token expiry arithmetic. Calls that suspend run through await, which pumps the paused
 * main looper, since the library's callbacks are delivered there. Several tests build a second
 * service instance to show that stored credentials and cleared sessions carry over between
 * instances.
 */
package auth

import android.os.Looper
import android.util.Base64
import app.poker.ui.TimeProvider
import com.auth0.android.authentication.AuthenticationException
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Auth0AuthServiceImplTest {

    /**
     * Truncating to whole seconds makes the seconds-based exp in the token convert back to exactly
     * this value; for example 1,234,567 ms becomes 1,234,000.
     */
    private val nowMs = System.currentTimeMillis() / 1000 * 1000
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long) = emptyFlow<Long>()
        override fun now() = nowMs
    }

    /** A domain on this machine where nothing listens. */
    private val closedDomain = ServerSocket(0).use { "https://127.0.0.1:${it.localPort}" }

    private fun service() =
        Auth0AuthServiceImpl(closedDomain, "local-client", "api", RuntimeEnvironment.getApplication(), clock)

    /** Runs [block] off the main thread while the main looper delivers the library's callbacks. */
    private fun <T> await(block: suspend () -> T): Result<T> {
        // The block runs on the IO dispatcher; runCatching turns a failure into a Result, so the
        // caller can assert on the exception.
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        // Robolectric's main looper does not run by itself, so it is idled every 5 ms until the
        // block completes; without this, callbacks posted to it would never run and the loop would
        // not end.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted is reached only after isCompleted holds.
        return job.getCompleted()
    }

    private fun idToken(expiresAtSec: Long): String {
        // Each part is base64url without padding or line breaks, the encoding JWT segments use.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The token carries a header with alg none, a subject, and exp in seconds; the ".sig"
        // segment is a literal.
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"auth0|1","exp":$expiresAtSec}""") + ".sig"
    }

    @Test
    fun stateFollowsStoredTokensAndClearedSessions() {
        // A fresh service with nothing stored starts Unauthenticated.
        assertSame(AuthState.Unauthenticated, service().getAuthStateFlow().value)

        // Tokens are stored through one instance; the next line builds a new one, so the Idle
        // state comes from what was stored.
        await { service().storeTokens("access-1", idToken(nowMs / 1000 + 3600)) }.getOrThrow()
        val signedIn = service()
        // Idle is the signed-in state the websocket and the splash screen wait for.
        assertSame(AuthState.Idle, signedIn.getAuthStateFlow().value)
        assertEquals("access-1", await { signedIn.getAccessToken() }.getOrThrow())
        // One hour left, less the three-minute expiry window, plus one second of slack.
        assertEquals(3_600_000L - 180_000L + 1000L, await { signedIn.getMsToNextTokenUpdate() }.getOrThrow())

        val cause = IllegalStateException("Logged in on another device")
        // A cause turns the state into Failure carrying that same exception, and a new instance
        // then finds nothing stored.
        signedIn.clearSession(cause)
        val failure = signedIn.getAuthStateFlow().value as AuthState.Failure
        assertSame(cause, failure.cause)
        assertSame(AuthState.Unauthenticated, service().getAuthStateFlow().value)

        // Clearing with no cause goes straight to Unauthenticated.
        signedIn.clearSession(null)
        assertSame(AuthState.Unauthenticated, signedIn.getAuthStateFlow().value)
    }

    @Test
    fun failedSignUpLeavesTheSessionSignedOut() {
        val service = service()

        // Nothing listens on the closed domain, so the request fails with AuthenticationException.
        val result = await { service.signUp("nick", "secret1") }

        assertTrue(result.exceptionOrNull() is AuthenticationException)
        assertSame(AuthState.Unauthenticated, service.getAuthStateFlow().value)
        // A new instance is also signed out, so the failure stored no credentials.
        assertTrue(service().getAuthStateFlow().value is AuthState.Unauthenticated)
    }

    @Test
    fun signUpRegistersTheNameThenTheSameNameLogsIn() {
        // The stub is closed in the finally block, so a failed assertion still releases it.
        val stub = AuthServerStub.start().trustInThisJvm()
        try {
            val app = RuntimeEnvironment.getApplication()
            val service = Auth0AuthServiceImpl(stub.url, stub.clientId, "api", app, clock)

            await { service.signUp("nick", "secret1") }.getOrThrow()

            assertSame(AuthState.Idle, service.getAuthStateFlow().value)
            // refreshCredentials(false) returns the signed-in user, which this test reads as a
            // User.
            val user = await { service.refreshCredentials(false) }.getOrThrow() as User
            // The name goes in as the display name, under the synthetic e-mail the app makes for it.
            assertEquals("nick", user.displayName)
            assertEquals("nick@users.example", user.email)
            // A second sign-up with the same name is refused with the code "user_exists".
            val taken = await { service.signUp("nick", "other22") }.exceptionOrNull() as AuthenticationException
            assertEquals("user_exists", taken.getCode())

            service.clearSession(null)
            // After clearSession the credentials flow holds null.
            assertNull(service.credentialsFlow.value)
            // A wrong password gets "invalid_grant" and leaves the service signed out.
            val wrong = await { service.loginWithPassword("nick", "wrong") }.exceptionOrNull() as AuthenticationException
            assertEquals("invalid_grant", wrong.getCode())
            assertSame(AuthState.Unauthenticated, service.getAuthStateFlow().value)

            await { service.loginWithPassword("nick", "secret1") }.getOrThrow()
            assertSame(AuthState.Idle, service.getAuthStateFlow().value)
            // A new instance against the same stub starts Idle, so the login's credentials were
            // stored.
            assertSame(AuthState.Idle, Auth0AuthServiceImpl(stub.url, stub.clientId, "api", app, clock).getAuthStateFlow().value)
        } finally {
            stub.close()
        }
    }
}
