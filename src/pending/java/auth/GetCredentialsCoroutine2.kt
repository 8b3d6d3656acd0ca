package auth

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the credentials manager calls back; the lookahead is narrowed to Int, so values
 * above Int.MAX_VALUE overflow.
 */
suspend fun H2.b_2.getCredentialsAsync(lookaheadMilliseconds: Long): N2.a_2 = suspendCoroutine { continuation ->
    val callback = CredentialsManager.CredentialsCallback(continuation)
    // The credential lookup runs on the manager's executor
    c.execute(H2.a_2(this, callback, lookaheadMilliseconds.toInt()))
}
