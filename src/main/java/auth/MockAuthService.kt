/*
 * Implements AuthService entirely in memory, keeping the signed-in user in userFlow, which
 * credentialsState and credentialsFlow both expose. Login, sign-up and the update methods write
 * that flow, and clearSession sets it to null. authState is never written, so it stays Loading.
 */
package auth

import io.brivalia.client.jsonrpc.mock.MockUserRepo
import android.app.Activity
import com.auth0.android.authentication.AuthenticationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.FragmentHolder

class MockAuthService(private val mockUserRepo: MockUserRepo) : AuthService {
    val userFlow: MutableStateFlow<User?> = MutableStateFlow(null)
    private val authState: StateFlow<AuthState> = MutableStateFlow(AuthState.Loading)
    override fun getAuthStateFlow(): StateFlow<AuthState> = authState
    private val accessToken = MutableStateFlow("")

    override suspend fun getAccessToken(): String {
        return ""
    }

    override suspend fun refreshCredentials(forceRefresh: Boolean): Any? {
        return userFlow.value
    }

    /**
     * Throws on every call instead of returning a flow.
     */
    override fun observeCredentials(): Flow<*> {
        throw AuthenticationException("Incorrect credentials", null as Exception?)
    }

    /**
     * Returns the largest Long as the delay until the next token update.
     */
    override suspend fun getMsToNextTokenUpdate(): Long {
        return Long.MAX_VALUE
    }

    /**
     * Only checks that some repo user matches both fields; the published user is fixed apart from
     * the username.
     */
    override suspend fun loginWithPassword(username: String, password: String) {
        mockUserRepo.users.find { it.username == username && it.password == password }
            ?: throw AuthenticationException("invalid_user_password", "Incorrect credentials")
        val user = User("0", username, username, "1234", "example@example.com", true, 0L, null)
        userFlow.value = user
    }

    override suspend fun sendPasswordReset(email: String) {
        delay(500)
    }

    override fun clearSession(e: Throwable?) {
        userFlow.value = null
    }

    fun launchLogin(activity: Activity, fragmentHolder: FragmentHolder) {
        // no-op
    }

    override suspend fun signUp(username: String, password: String) {
        val user = User("0", username, username, "1234", "example@example.com", true, 0L, null)
        userFlow.value = user
    }

    override suspend fun updateUserDisplayId(displayId: String) {
        val current = userFlow.value
        // With no user signed in, the safe call leaves the flow null.
        userFlow.value = current?.copy(displayId = displayId)
    }

    override suspend fun updateCredentials(email: String) {
        val current = userFlow.value
        // Changing the email also marks it unverified.
        userFlow.value = current?.copy(email = email, isEmailVerified = false)
    }

    override val credentialsState: StateFlow<User?>
        get() = userFlow
    override val credentialsFlow: StateFlow<User?>
        get() = userFlow

    /**
     * Only the access token is kept; idToken is ignored and getAccessToken still returns an empty
     * string.
     */
    override suspend fun storeTokens(accessToken: String, idToken: String) {
        this.accessToken.value = accessToken
    }
}
