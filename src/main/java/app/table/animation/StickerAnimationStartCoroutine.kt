/*
 * After 300 ms, adds the event to the seat's time state, then cancels and removes the pending
 * action keyed by it.
 */
package app.table.animation

import kotlinx.coroutines.delay

suspend fun TableSeatState.stickerAnimationStart(message: SoundEvent) {
        delay(300)
        seatTimeState.value = seatTimeState.value + message
        pendingActions[message]?.cancel()
        pendingActions.remove(message)
    }
