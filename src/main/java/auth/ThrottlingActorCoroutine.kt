/*
 * Handles queued topics one at a time: runs each topic's stored request, emits success or failure
 * to its flow, then waits minTimeMillis before the next.
 */
package auth

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

private suspend fun TopicThrottler.throttlingActorCoroutine(requests: ReceiveChannel<String>, minTimeMillis: Long) {
    for (topic in requests) {
        // A topic with no stored entry is skipped, with no delay.
        val (request, flow) = resultsByTopic[topic] ?: continue
        val sender = flow as MutableSharedFlow<TopicThrottler.Result<Any?>>
        try {
            val result = request()
            resultsByTopic.remove(topic)
            sender.emit(TopicThrottler.Result.Success(result))
        } catch (error: Throwable) {
            resultsByTopic.remove(topic)
            sender.emit(TopicThrottler.Result.Failure(error))
        }
        delay(minTimeMillis)
    }
}
