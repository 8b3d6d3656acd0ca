package auth

import android.content.Context
import android.text.TextUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CredentialsManager(context: Context, authenticationClient: G2.b_2) {
    val storage: H2.b_2

    init {
        val preferencesStorage = H2.d_2()
        // The name is a non-empty literal, so this check never throws.
        if (TextUtils.isEmpty("com.auth0.authentication.storage")) {
            throw IllegalArgumentException("The SharedPreferences name is invalid.")
        }
        preferencesStorage.a = context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE)
        storage = H2.b_2(authenticationClient, preferencesStorage)
    }

    companion object {
        /**
         * Expiry margin of three minutes.
         */
        val expiryWindowMinutes: Duration = 3.toDuration(DurationUnit.MINUTES)
    }

    fun hasValidCredentials(): Boolean {
        // Valid when an access or ID token is stored with expiry dates and is either unexpired or refreshable
        val prefs = storage.b
        val access = prefs.c("com.auth0.access_token")
        val refresh = prefs.c("com.auth0.refresh_token")
        val id = prefs.c("com.auth0.id_token")

        val expiresAt = prefs.b("com.auth0.expires_at")
        // Without a separate cache expiry, the token expiry is used.
        val cacheExpiresAt = prefs.b("com.auth0.cache_expires_at") ?: expiresAt

        return if ((TextUtils.isEmpty(access) && TextUtils.isEmpty(id)) || cacheExpiresAt == null || expiresAt == null
            || (cacheExpiresAt <= System.currentTimeMillis() || storage.b(expiresAt, 0L)) && refresh == null) false else true
    }


    /**
     * Resumes the waiting coroutine with the credentials or rethrows the storage error.
     */
    class CredentialsCallback(private val continuation: Continuation<N2.a_2>) : I2.a_2<N2.a_2, H2.c_2> {
        override fun a(result: N2.a_2) {
            continuation.resume(result)
        }

        override fun b(error: H2.c_2) { continuation.resumeWithException(error) }
    }
}
