package app.table.flow

import app.table.animation.AnimationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class EnqueueAnimationRunner(
    private val steps: ArrayList<Channel<AnimationRequest.IndexedAnimation>>,
    private val animation: AnimationRequest.IndexedAnimation,
) : suspend (CoroutineScope) -> Unit {
    /** Launched by the seats' board callback (`TableBoardCallback`) on the screen's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Suspends when that seat's channel is full, so the caller waits instead of dropping the
     * animation.
     */
    suspend fun run() {
        steps[animation.index].send(animation)
    }
}
