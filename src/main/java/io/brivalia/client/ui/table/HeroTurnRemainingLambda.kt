/*
 * Pairs the milliseconds left until the turn's end with a fixed duration.
 */
package io.brivalia.client.ui.table

import app.poker.model.TurnTimerEvent
import app.poker.ui.TimeProvider
import kotlin.time.Duration

class HeroTurnRemainingLambda(
    private val turnTimerEvent: TurnTimerEvent,
    private val timeProvider: TimeProvider,
    private val duration: Duration
) {
    operator fun invoke(): Pair<Int, Duration> {
        // This goes negative once the end time has passed, and the Long difference is truncated by
        // toInt().
        val remaining = (turnTimerEvent.endAtMs - timeProvider.now()).toInt()
        return remaining to duration
    }
}
