/*
 * Implements AuthService on top of Auth0: a CredentialsManager built on the Auth0 authentication
 * client holds the tokens, and two state flows publish the auth state and the current user. Reads
 * go through loadCredentials, which fetches credentials inside wrapAuthErrors so that Auth0
 * failures surface as this module's exception types. loadUser combines ID token claims with the
 * userInfo profile and publishes the result on credentials, the flow behind both credentialsFlow
 * and credentialsState. clearSession resets the stored tokens, the UserData preferences, the user
 * flow and authState, in that order.
 */
package auth

import android.content.Context
import androidx.core.content.edit
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.request.Request
import com.auth0.android.result.Credentials
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import preferences.stringPref
import tasks.durable
import app.poker.ui.TimeProvider
import util.logDebug
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class Auth0AuthServiceImpl(
    domain: String,
    clientId: String,
    internal val audience: String,
    internal val context: Context,
    private val clock: TimeProvider,
    ) : AuthService {

    /**
     * Built on an IO-dispatcher scope whose SupervisorJob stops one failed child from cancelling
     * its siblings; the Duration round trip gives back the same 12500L milliseconds.
     */
    internal val scopedTimeout = TopicThrottler(
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
        12_500L.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
    )
    private val account = Auth0(clientId, domain)
    internal val authenticationClient = AuthenticationAPIClient(account)
    internal val credentialsManager = CredentialsManager(context, authenticationClient)
    /**
     * Chosen once at construction: Idle when stored credentials are valid, otherwise
     * Unauthenticated. In this class, only clearSession and wrapAuthErrors change it afterwards.
     */
    internal val authState =
        MutableStateFlow<AuthState>(
            if (credentialsManager.hasValidCredentials()) {
                AuthState.Idle
            } else {
                AuthState.Unauthenticated
            }
        )
    override fun getAuthStateFlow(): StateFlow<AuthState> = authState
    private val userDataPrefs = context.getSharedPreferences("UserData", Context.MODE_PRIVATE)
    /**
     * Backed by the "displayId" key in UserData, so clearSession's clear() also erases it.
     */
    private var userDisplayId: String? by userDataPrefs.stringPref("displayId")
    private val textFlow = MutableStateFlow("")
    internal val credentials = MutableStateFlow<User?>(null)

    companion object {
        val TAG: String = Auth0AuthServiceImpl::class.java.simpleName
        private const val GOOGLE_CONNECTION = "google-oauth2"
        private const val USERNAME_PASSWORD_CONNECTION = "Username-Password-Authentication"
        private const val AUTH0_TOO_MANY_REQUESTS = "access_denied"
    }

    /**
     * Because this goes through loadCredentials, Auth0 errors arrive already wrapped.
     */
    override suspend fun getAccessToken(): String = loadCredentials().accessToken

    override suspend fun refreshCredentials(forceRefresh: Boolean) = durable {
        wrapAuthErrors { credentialsManager.awaitCredentials(forceRefresh) }
        loadUser()
    }
    /**
     * A cold flow, so each collector triggers its own credentials load and receives exactly one
     * value.
     */
    override fun observeCredentials(): Flow<Credentials> = flow { emit(loadCredentials()) }
    override suspend fun currentUser(mayApiStartIfMissing: Boolean): User? = getUserCoroutine(mayApiStartIfMissing)

    /**
     * Returns the time until expiry, minus the manager's expiry window, plus one second. For
     * example, with expiry 600,000 ms away and a 5-minute window, 600,000 − 300,000 + 1,000 gives
     * 301,000 ms. Once inside the window, the result can be negative.
     */
    override suspend fun getMsToNextTokenUpdate(): Long =
        (loadCredentials().expiresAt.time - clock.now()) -
            CredentialsManager.expiryWindowMinutes.inWholeMilliseconds + 1000L

    /**
     * Changes only the in-memory user, and does nothing if no user is loaded.
     */
    override suspend fun updateCredentials(value: String) {
        durable {
            // A changed e-mail is not verified yet.
            credentials.value = credentials.value?.copy(email = value, isEmailVerified = false)
        }
    }
    override val credentialsFlow: MutableStateFlow<User?>
        get() = credentials

    override suspend fun storeTokens(accessToken : String, idToken: String) {
        durable {
            credentialsManager.storeTokens(accessToken, idToken)
        }
    }
    override val credentialsState : MutableStateFlow<User?>
        get() =credentials

    /**
     * Build the current user from the ID token claims and the Auth0 profile
     */
    internal suspend fun loadUser(): User {
        // Credentials come first because both the ID token and the access token used by userInfo
        // come from them.
        val authCredentials = loadCredentials()
        val jwt = JWT(authCredentials.idToken)
        val profile = wrapAuthErrors {
            execute(authenticationClient.userInfo(authCredentials.accessToken))
        }
        // The subject is the only required claim; the two namespaced claims may be null.
        val subject = jwt.getClaim("sub").asString()
            ?: throw AuthException("Invalid ID token: no subject")
        val displayName = jwt.getClaim("https://brivalia.io/displayName").asString()
        val regDateMs = jwt.getClaim("https://brivalia.io/regDateMs").asLong()
        // displayId is read from local preferences rather than from the token, and a missing
        // profile name becomes "".
        val user = User(
            subject,
            profile.name ?: "",
            displayName,
            userDisplayId,
            profile.email,
            profile.isEmailVerified,
            regDateMs,
            profile.nickname
        )
        credentials.value = user
        return user
    }
    /**
     * Given an error, the state becomes Failure carrying it; otherwise it becomes Unauthenticated.
     */
    override fun clearSession(e: Throwable?) {
        credentialsManager.storage.clearCredentials()
        userDataPrefs.edit { clear() }
        credentials.value = null
        authState.value = if (e != null) AuthState.Failure(e) else AuthState.Unauthenticated
    }
    override suspend fun sendPasswordReset(email: String) {
        // Not passed through wrapAuthErrors, so callers receive the raw AuthenticationException.
        execute(authenticationClient.resetPassword(email, USERNAME_PASSWORD_CONNECTION))
    }

    /**
     * Runs the blocking Auth0 request on the IO dispatcher so that suspending callers don't block
     * their own thread.
     */
    internal suspend fun <T> execute(request: Request<T, AuthenticationException>): T =
        withContext(Dispatchers.IO) { request.execute() }

    /**
     * Log user in using username and password.
     * @param username The username
     * @param password The password
     */
    override suspend fun loginWithPassword(username: String, password: String) {
        durable {
            logInCoroutine(username, password)
        }
    }

    override suspend fun signUp(username: String, password: String) {
        durable {
            signUpCoroutine(this, username, password)
        }
    }

    /**
     * Launch the Auth0 Universal Login screen.
     */
    fun launchLogin(activity: Activity, callback: Callback<Credentials, AuthenticationException>) {
        // Always uses the Google connection. offline_access asks for a refresh token, and the
        // result is handed to the callback, not stored here.
        WebAuthProvider.login(account)
            .withConnection(GOOGLE_CONNECTION)
            .withAudience(audience)
            .withScope("openid profile offline_access email read:current_user update:current_user_metadata")
            .start(activity, callback)
    }

    /**
     * Overwrite the displayId of current user, wait until complete.
     * @param id The displayId to set
     */
    override suspend fun updateUserDisplayId(id: String): Unit = durable {
        // With no user loaded, credentials stays null and the preference is assigned null.
        credentials.value = credentials.value?.copy(displayId = id)
        userDisplayId = credentials.value?.displayId
    }

    /**
     * Call an auth0 flow and convert exception
     */
    internal suspend fun <T> wrapAuthErrors(block: suspend () -> T): T {
        try {
            return block()
        } catch (e: Auth0Exception) {
            // Cases are checked in order and the first match wins. Rate limiting needs both the
            // "access_denied" code and the exact "Too Many Requests" description.
            val wrapped = when {
                e is AuthenticationException && AUTH0_TOO_MANY_REQUESTS == e.getCode() && e.getDescription() == "Too Many Requests" ->
                    TooManyRequestsException(e.getDescription(), e)
                // an IOException anywhere in the cause chain means a network failure
                e is AuthenticationException && generateSequence<Throwable>(e) { it.cause }.any { it.cause is IOException } ->
                    NetworkAuthException(e.getDescription(), e)
                // A refresh-token failure also publishes Failure on authState, in addition to
                // being thrown.
                e is CredentialsManagerException -> {
                    if (e.message?.contains("Refresh Token") == true) authState.value = AuthState.Failure(e)
                    UnknownAuthException(e.message, e)
                }
                else -> AuthException(e.message, e)
            }
            // Exceptions that are not Auth0Exceptions skip this mapping and propagate unchanged.
            logDebug(TAG, "Wrapped Auth0 exception:\n$e\nas\n$wrapped")
            throw wrapped
        }
    }

    /**
     * Load current credentials from Auth0
     */
    private suspend fun loadCredentials(): Credentials = durable {
        wrapAuthErrors { credentialsManager.awaitCredentials() }
    }

    /**
     * Resumes a coroutine with the result of an Auth0 callback
     */
    class ContinuationCallback<T, E : Auth0Exception>(val continuation: Continuation<T>) : Callback<T, E> {
        /**
         * Bridges Auth0's callback API to a suspended coroutine. Auth0 must call exactly one of
         * these methods once, because resuming a continuation twice throws IllegalStateException.
         */
        override fun onSuccess(result: T) {
            continuation.resume(result)
        }

        override fun onFailure(error: E) {
            continuation.resumeWithException(error)
        }
    }
}
