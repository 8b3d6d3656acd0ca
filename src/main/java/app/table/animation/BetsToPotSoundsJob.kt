/*
 * Suspends for 250 ms for each bets-to-pot request; the event itself is never read.
 */
package app.table.animation

import kotlinx.coroutines.delay

suspend fun betsToPotSoundsJob(event: AnimationRequest.AnimateBetsToPot) {
    delay(250)
}
