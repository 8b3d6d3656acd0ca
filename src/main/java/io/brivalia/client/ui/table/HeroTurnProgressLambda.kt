/*
 * Computes how far the hero's turn has run, scaled to 0–10,000, from elapsed time over the local
 * timer's duration.
 */
package io.brivalia.client.ui.table

import app.lobby2.LocalTurnTimer
import app.poker.model.TurnTimerEvent
import app.poker.ui.TimeProvider
import kotlin.math.roundToInt
import kotlin.time.DurationUnit

class HeroTurnProgressLambda(
    private val timeProvider: TimeProvider,
    private val turnTimerEvent: TurnTimerEvent,
    private val localTurnTimer: LocalTurnTimer
) {
    operator fun invoke(): Int {
        // For example, 3,000 ms elapsed of a 12 s duration gives 0.25 × 10,000 = 2,500. Nothing
        // clamps the value.
        return (10_000 * ((timeProvider.now() - turnTimerEvent.startAtMs) / localTurnTimer.duration.toDouble(DurationUnit.MILLISECONDS))).roundToInt()
    }
}
