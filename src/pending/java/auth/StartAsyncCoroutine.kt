package auth

import kotlin.coroutines.suspendCoroutine

/**
 * Bridges the callback request to a suspend call; the callback must resume the continuation
 * exactly once.
 */
suspend fun <T> startAsyncCoroutine(request: L2.d_2<T, *>): T = suspendCoroutine { continuation ->
    request.a(Auth0AuthServiceImpl.ResumeCallback(continuation))
}
