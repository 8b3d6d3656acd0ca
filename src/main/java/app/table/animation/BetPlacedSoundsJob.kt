/*
 * Suspends for 250 ms for each bet-placed request; the event itself is never read.
 */
package app.table.animation

import kotlinx.coroutines.delay

suspend fun betPlacedSoundsJob(event: AnimationRequest.AnimateBet) {
    delay(250)
}
