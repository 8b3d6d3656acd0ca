/*
 * Suspends the caller for 200 ms when it handles a player-won request.
 */
package app.table.animation

import kotlinx.coroutines.delay

private suspend fun playerWonSounds(
    event: AnimationRequest.AnimatePlayerWon,
) {
    delay(190L + 10L)
}
