package app.table.animation

import kotlinx.coroutines.delay

suspend fun TableAnimation.stickerAnimationStart(message: DelayedAnimationRequest) {
        // Publishes after a 300 ms delay, then cancels and removes the pending entry.
        delay(300)
        eventFlow.value = eventFlow.value + message
        pendingActions[message]?.cancel()
        pendingActions.remove(message)
    }
