package app.util2

import app.errors.ExceptionFilter
import extensions.logError
import app.network.RateLimitException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.shareIn

fun Flow<Any?>.shareInScope(scope: CoroutineScope): SharedFlow<Any?> {
  return shareIn(scope, SharingStarted.WhileSubscribed(1_000, 0), 1)
}

/**
 * Retries the flow returned by [block] for as long as the error filter
 * ([ExceptionFilter.defaultErrorFilter]) accepts the error.
 *
 * A rate limit error waits for its retry-after delay, any other accepted
 * error waits [backoffMillis] plus a random jitter of up to a second.
 * If the filter rejects the error, it is re-thrown.
 */
fun reconnectingFlow(
  backoffMillis: Long = 3000,
  subscriptionContext: Any? = null,
  block: suspend () -> Flow<Any?>
): Flow<Any?> {
  val errorFilter = ExceptionFilter.defaultErrorFilter
  val flow = flow<Any?> {
    emitAll(block())
  }
  // Returning true waits, then retries; returning false lets the error propagate to the collector.
  val socketReconnectionStrategy: suspend (e: Throwable) -> Boolean = { e ->
    when {
      // Rate limits are checked before the filter, so they always wait reconnectDelayMs, even if the
      // filter would also accept them.
      e is RateLimitException -> {
        logError(tag = null) { "We've been rate limited, wait some secs" }
        val delay = e.reconnectDelayMs
        // delay takes milliseconds, so reconnectDelayMs is treated as milliseconds.
        delay(delay)
        true
      }
      errorFilter.shouldRetry(e) -> {
        // random jitter of up to a second on top of the backoff
        val backoff = Random.nextLong(1000) + backoffMillis
        logError(tag = null) { "server error, retry" }
        delay(backoff)
        true
      }
      else -> false.also {
        logError(tag = null) { "client error" }
      }
    }
  }
  val retrySchedule = Long.MAX_VALUE
  val subscriptionWatcher: suspend FlowCollector<Any?>.() -> Unit = {
    logError(tag = null) { "subscribed, context: $subscriptionContext" }
  }
  return flow.retry(retrySchedule) { socketReconnectionStrategy(it) }.onStart(subscriptionWatcher)
}
