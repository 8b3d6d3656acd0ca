package auth

import com.auth0.android.result.Credentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit

/**
 * Reads the stored credentials on the IO dispatcher,
 * wrapped in the auth error handling.
 */
private suspend fun Auth0AuthServiceImpl.getCredentialsCoroutine(): Credentials? =
    wrapAuthErrors {
        // Expiry window in whole seconds.
        val minTtl = CredentialsManager.expiryWindowMinutes
            .toLong(DurationUnit.SECONDS)

        // Storage is read off the caller's thread; credentials must outlive minTtl seconds.
        withContext(Dispatchers.IO) {
            credentialsManager.storage.getCredentialsAsync(
                minTtl,
            )
        }
    }
