package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's session: its state, tokens and profile. Implemented by
 * Auth0AuthServiceImpl and MockAuthService.
 */
interface AuthService {
    fun getAuthStateFlow(): StateFlow<AuthState>
    fun authState(): Flow<AuthState> = getAuthStateFlow()
    fun currentUser(): Flow<User?> = credentialsFlow
    /** The signed-in user, loaded first when none is yet (Auth0AuthServiceImpl: [getUserCoroutine]). */
    suspend fun currentUser(mayApiStartIfMissing: Boolean): User? = credentialsState.value
    val credentialsFlow: StateFlow<User?>
    val credentialsState: StateFlow<User?>

    suspend fun getAccessToken(): String
    suspend fun getMsToNextTokenUpdate(): Long
    suspend fun refreshCredentials(forceRefresh: Boolean): Any?
    fun observeCredentials(): Flow<*>
    suspend fun updateCredentials(value: String)
    suspend fun storeTokens(accessToken: String, idToken: String)
    suspend fun updateUserDisplayId(id: String)
    suspend fun loginWithPassword(username: String, password: String)
    suspend fun signUp(username: String, password: String)
    suspend fun sendPasswordReset(email: String)
    fun clearSession(e: Throwable?)
}
