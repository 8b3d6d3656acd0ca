/*
 * Wraps the Auth0 storage CredentialsManager, built over SharedPreferences under a fixed name, and
 * adds a coroutine getter plus direct token and validity checks. awaitCredentials moves to the IO
 * dispatcher and suspends through getCredentialsAsync until CredentialsCallback resumes it.
 * storeTokens and hasValidCredentials read the same preferences the storage manager writes, using
 * its key names, so both depend on that key layout.
 */
package auth

import android.content.Context
import android.text.TextUtils
import java.util.Date
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CredentialsManager(context: Context, authenticationClient: AuthenticationAPIClient) {
    /**
     * Public so other code can save credentials directly; it shares preferencesStorage with this
     * class's own reads.
     */
    val storage: com.auth0.android.authentication.storage.CredentialsManager
    private val preferencesStorage: SharedPreferencesStorage

    init {
        if (TextUtils.isEmpty("com.auth0.authentication.storage")) {
            throw IllegalArgumentException("The SharedPreferences name is invalid.")
        }
        preferencesStorage = SharedPreferencesStorage(context, "com.auth0.authentication.storage")
        storage = com.auth0.android.authentication.storage.CredentialsManager(authenticationClient, preferencesStorage)
    }

    companion object {
        /**
         * Three minutes; awaitCredentials hands its whole-second count, 180, to the lookup.
         */
        val expiryWindowMinutes: Duration = 3.toDuration(DurationUnit.MINUTES)
    }

    /**
     * The stored credentials, renewed first when they expire within the expiry window or when
     * [forceRefresh] is set.
     */
    suspend fun awaitCredentials(forceRefresh: Boolean = false): Credentials = withContext(Dispatchers.IO) {
        // Suspends until CredentialsCallback resumes; a lookup failure surfaces here as a thrown
        // CredentialsManagerException.
        storage.getCredentialsAsync(expiryWindowMinutes.inWholeSeconds, forceRefresh)
    }

    /**
     * Stores tokens obtained elsewhere, expiring with the ID token and keeping the stored refresh
     * token.
     */
    fun storeTokens(accessToken: String, idToken: String) {
        // Without an exp claim the expiry becomes the current time, so the saved credentials count
        // as already expired.
        val expiresAt = JWT(idToken).expiresAt ?: Date()
        // Reusing the stored refresh token keeps renewal possible; it is null when none has been
        // saved.
        val refreshToken = preferencesStorage.retrieveString("com.auth0.refresh_token")
        storage.saveCredentials(Credentials(idToken, accessToken, "Bearer", refreshToken, expiresAt, null))
    }

    fun hasValidCredentials(): Boolean {
        // Valid when an access or ID token is stored with expiry dates and is either unexpired or refreshable
        val prefs = preferencesStorage
        val access = prefs.retrieveString("com.auth0.access_token")
        val refresh = prefs.retrieveString("com.auth0.refresh_token")
        val id = prefs.retrieveString("com.auth0.id_token")

        val expiresAt = prefs.retrieveLong("com.auth0.expires_at")
        val cacheExpiresAt = prefs.retrieveLong("com.auth0.cache_expires_at") ?: expiresAt

        // Since && binds tighter than ||, the missing-refresh check applies only to the expiry
        // test: with an ID token stored, both expiries an hour past and a refresh token present
        // the result is true, while the same data without a refresh token gives false.
        return if ((TextUtils.isEmpty(access) && TextUtils.isEmpty(id)) || cacheExpiresAt == null || expiresAt == null
            || (cacheExpiresAt <= System.currentTimeMillis() || expiresAt <= System.currentTimeMillis()) && refresh == null) false else true
    }


    /**
     * Bridges the callback API to a coroutine; a continuation accepts only one resume, so each
     * instance must serve one request.
     */
    class CredentialsCallback(private val continuation: Continuation<Credentials>) : Callback<Credentials, CredentialsManagerException> {
        override fun onSuccess(result: Credentials) {
            continuation.resume(result)
        }

        override fun onFailure(error: CredentialsManagerException) { continuation.resumeWithException(error) }
    }
}
