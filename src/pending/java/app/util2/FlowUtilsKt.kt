package app.util2

import app.errors.ExceptionFilter
import app.extensions.logError
import auth.AvatarCatalog
import com.google.android.gms.measurement.internal.U_2
import dashboard.DashboardDateRangeHandler
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2
import kotlinx.coroutines.flow.j0_2
import kotlinx.coroutines.flow.r0_2
import kotlinx.coroutines.flow.s_2
import kotlinx.coroutines.flow.v_2
import kotlinx.coroutines.flow.w_2

fun Flow<Any?>.shareInScope(scope: CoroutineScope): h0_2<Any?> {
  return U_2.u(this, scope, r0_2(1_000, 0), 1)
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
  subscriptionContext: DashboardDateRangeHandler? = null,
  block: suspend () -> Flow<Any?>
): s_2 {
  val errorFilter = ExceptionFilter.defaultErrorFilter
  val flow = j0_2<Any?> {
    U_2.l(this, block())
  }
  // Returning true waits, then retries; returning false lets the error propagate to the collector.
  val socketReconnectionStrategy: suspend (e: Throwable) -> Boolean = { e ->
    when {
      // Rate limits are checked before the filter, so they always wait retryAfter, even if the
      // filter would also accept them.
      e is AvatarCatalog -> {
        logError(tag = null) { "We've been rate limited, wait some secs" }
        val delay = e.retryAfter
        // delay takes milliseconds, so retryAfter is treated as milliseconds.
        delay(delay)
        true
      }
      errorFilter.accepts(e) -> {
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
  val retrySchedule = v_2(Long.MAX_VALUE, socketReconnectionStrategy, null)
  val subscriptionWatcher: suspend FlowCollector<Any?>.() -> Unit = {
    logError(tag = null) { "subscribed, context: $subscriptionContext" }
  }
  return s_2(w_2(flow, retrySchedule), subscriptionWatcher)
}
