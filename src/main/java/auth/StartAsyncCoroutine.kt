/*
 * Starts the request and suspends until the Auth0AuthServiceImpl.ContinuationCallback it is given
 * resumes the coroutine.
 */
package auth

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.request.Request
import kotlin.coroutines.suspendCoroutine

suspend fun <T> startAsyncCoroutine(request: Request<T, AuthenticationException>): T = suspendCoroutine { continuation ->
    request.start(Auth0AuthServiceImpl.ContinuationCallback(continuation))
}
