package auth

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * Runs queued calls one at a time, at least throttleMs apart, and shares each result with every
 * caller of the same topic.
 */
class TopicThrottler(scope: kotlinx.coroutines.CoroutineScope, throttleMs: Long) {

    sealed class Result<T> {
        class Success<T>(val value: T) : Result<T>()
        class Failure<T>(val error: Throwable) : Result<T>()
    }

    // Map to track pending requests and their results by topic
    val resultsByTopic = ConcurrentHashMap<Any, Pair<suspend () -> Any?, SharedFlow<Result<Any?>>>>()

    /**
     * A single consumer means calls never overlap.
     */
    val requestChannel: SendChannel<String> = scope.actor(capacity = Channel.BUFFERED) {
        var lastRunTime = 0L
        for (topicId in channel) {
            val now = System.currentTimeMillis()
            val elapsed = now - lastRunTime
            // The wait counts from when the previous call finished, not from when it started.
            if (elapsed < throttleMs) delay(throttleMs - elapsed)

            // A topic whose entry was removed is skipped.
            val (fn, flow) = resultsByTopic[topicId] ?: continue
            val resultFlow = flow as MutableSharedFlow<Result<Any?>>
            try {
                val result = fn()
                // The entry goes before its result is out, so a later call runs fn anew.
                resultsByTopic.remove(topicId)
                resultFlow.emit(Result.Success(result))
            } catch (e: Throwable) {
                resultsByTopic.remove(topicId)
                resultFlow.emit(Result.Failure(e))
            }

            // Measured after the call, so a slow call also pushes back the next one.
            lastRunTime = System.currentTimeMillis()
        }
    }

    suspend fun <T> enqueueAndAwait(
        topicId: String,
        fn: suspend () -> T
    ): T {
        // The first caller's fn is stored for the topic; callers that come while it waits share
        // its result, and the entry is removed once fn has run.
        val (_, flow) = resultsByTopic.getOrPut(topicId) {
            val typedFn: suspend () -> Any? = fn
            // replay = 1 lets a caller that subscribes after the emit still receive the result.
            typedFn to MutableSharedFlow<Result<Any?>>(replay = 1)
        }

        // Every call sends the topic again, so repeated calls rerun the stored fn.
        requestChannel.send(topicId)

        @Suppress("UNCHECKED_CAST")
        val result = (flow as SharedFlow<Result<T>>).first()
        return when (result) {
            is Result.Success -> result.value
            is Result.Failure -> throw result.error
        }
    }
}
