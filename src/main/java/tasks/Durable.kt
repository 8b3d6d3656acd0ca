package tasks

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Runs [block] to its end even when the calling coroutine is cancelled, so that a sign-in step
 * that has started (a token stored, a user loaded) is never left half done.
 */
suspend fun <T> durable(block: suspend () -> T): T = withContext(NonCancellable) { block() }
