/*
 * Suspends for 200 ms for each cards-dropping request; the event itself is never read.
 */
package app.table.animation

import kotlinx.coroutines.delay

suspend fun cardsFoldedSoundsJob(event: AnimationRequest.AnimateCardsDropping) {
    delay(200)
}
