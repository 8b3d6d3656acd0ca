@file:JvmName("RetryKt")

package app.extensions

import extensions.logMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** The waits between tries: [DelaySequence]'s growing delays with a jitter, from the first for each use. */
@Suppress("UNCHECKED_CAST")
val defaultRetryPolicy: Sequence<Long> = Sequence { DelaySequence().invoke() as Iterator<Long> }

/**
 * Runs [block] at most [times] times. A failure that [shouldRetry] accepts waits the policy's next
 * delay ([RetryMessage] logs it) and tries again; any other failure, or the last try's, is thrown.
 */
suspend fun <R> retry(times: Int, policy: Sequence<Long>, shouldRetry: RetryErrorFilter, block: suspend () -> R): R {
    val delays = policy.iterator()
    var attempt = 0
    while (true) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (attempt + 1 >= times || !shouldRetry.shouldRetry(e)) throw e
            val delayMillis = delays.next()
            logMessage { RetryMessage(attempt, e, delayMillis).invoke() as String }
            delay(delayMillis)
            attempt++
        }
    }
}
