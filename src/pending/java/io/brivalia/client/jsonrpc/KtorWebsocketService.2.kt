package io.brivalia.client.jsonrpc

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

fun Flow<SharedSocketSession.IncomingMessage>.filterSubscriptionDataMessages(
    subscriptionId: String,
    onSubscriptionError: (SharedSocketSession.IncomingMessage) -> Unit = {},
    onSubscriptionDisconnected: (Int?, Long?) -> Unit = { _, _ -> },
    currentTimeMs: () -> Long = System::currentTimeMillis,
    timeoutDelay: suspend (Long) -> Unit = { delay(it) },
): Flow<SharedSocketSession.IncomingMessage> = channelFlow {
    var notifyTimeoutJob: Job? = null
    fun cancelNotifyTimeout() {
        notifyTimeoutJob?.cancel()
        notifyTimeoutJob = null
    }
    // Fails the flow if no "notify" arrives before the backoff deadline passes.
    fun startNotifyTimeout(attempt: Int?, backoffDeadlineMs: Long?) {
        cancelNotifyTimeout()
        // With no deadline the timeout is zero, so the flow fails on the next dispatch unless a
        // "notify" cancels it first; a past deadline also clamps to zero.
        val timeoutMs = ((backoffDeadlineMs ?: currentTimeMs()) - currentTimeMs()).coerceAtLeast(0L)
        notifyTimeoutJob = launch {
            timeoutDelay(timeoutMs)
            // Thrown inside a child of channelFlow, this cancels the whole flow and reaches the
            // collector.
            throw SubscriptionNotifyTimeoutException(subscriptionId, attempt, backoffDeadlineMs)
        }
    }

    try {
        collect { incomingMessage ->
            val message = incomingMessage.message
            // Messages without a params array are not subscription traffic and are skipped.
            val params = message.optJSONArray("params") ?: return@collect
            val messageSubId = params.optString(0)

            if (messageSubId != subscriptionId) return@collect

            when (message.optString("method")) {
                "notify" -> {
                    cancelNotifyTimeout()
                    send(incomingMessage)
                }
                "connected" -> send(incomingMessage)
                "end" -> {
                    cancelNotifyTimeout()
                    // Caught below so an "end" completes the flow normally instead of failing it.
                    throw SubscriptionEndedException()
                }
                "error" -> onSubscriptionError(incomingMessage)
                "disconnected" -> {
                    val p = message.optJSONArray("params")
                    val attempt = p?.nullableIntAt(1)
                    val backoffDeadlineMs = p?.nullableLongAt(2)
                    onSubscriptionDisconnected(attempt, backoffDeadlineMs)
                    // Each "disconnected" restarts the timer, so only the latest deadline counts.
                    startNotifyTimeout(attempt, backoffDeadlineMs)
                }
            }
        }
    } catch (_: SubscriptionEndedException) {
        // ignore the exception so that it doesn't crash the coroutine
    } finally {
        // Stops a pending timer when collection ends for any reason.
        cancelNotifyTimeout()
    }
}

/**
 * Missing or JSON-null entries give null rather than optInt's default of zero.
 */
private fun JSONArray.nullableIntAt(index: Int): Int? =
    if (index < length() && !isNull(index)) optInt(index) else null

private fun JSONArray.nullableLongAt(index: Int): Long? =
    if (index < length() && !isNull(index)) optLong(index) else null
