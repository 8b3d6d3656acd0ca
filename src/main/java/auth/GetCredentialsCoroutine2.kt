/*
 * Turns the storage manager's callback-based getCredentials into a suspending call that
 * CredentialsCallback resumes.
 */
package auth

import com.auth0.android.authentication.storage.CredentialsManager as StorageCredentialsManager
import com.auth0.android.result.Credentials
import kotlin.coroutines.suspendCoroutine

/**
 * The lookahead is narrowed to Int, and no scope or extra parameters are sent.
 */
suspend fun StorageCredentialsManager.getCredentialsAsync(lookaheadMilliseconds: Long, forceRefresh: Boolean = false): Credentials = suspendCoroutine { continuation ->
    val callback = CredentialsManager.CredentialsCallback(continuation)
    // The credential lookup runs on the manager's executor
    getCredentials(null, lookaheadMilliseconds.toInt(), emptyMap(), forceRefresh, callback)
}
