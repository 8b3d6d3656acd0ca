package app.table.flow

import app.table.animation.AnimationRequest
import kotlinx.coroutines.channels.Channel

private class EnqueueAnimationRunner(
    private val steps: ArrayList<Channel<AnimationRequest.IndexedAnimation>>,
    private val animation: AnimationRequest.IndexedAnimation,
) {
    /**
     * Suspends when that seat's channel is full, so the caller waits instead of dropping the
     * animation.
     */
    suspend fun run() {
        steps[animation.index].send(animation)
    }
}
