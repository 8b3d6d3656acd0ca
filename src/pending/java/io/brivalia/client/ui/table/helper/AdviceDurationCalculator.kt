package io.brivalia.client.ui.table.helper

import config.AdviceDurationConfig
import app.lobby2.LocalTurnTimer
import kotlin.math.max
import kotlin.time.DurationUnit

class AdviceDurationCalculator(private val config: AdviceDurationConfig) {

    fun scaleRange(timer: LocalTurnTimer): LocalTurnTimer {
        val min = config.minScale
        val base = timer.duration
        val normalizedMax = base.toDouble(DurationUnit.SECONDS)
        // Example: decayRate 3 and a 10-second duration give 1 - 3/10 = 0.7. A shorter duration
        // gives a smaller factor.
        val max = 1 - config.decayRate / normalizedMax
        // minScale sets a floor, so a very short duration cannot shrink the timer below that
        // factor.
        val scale = max(min, max)
        return LocalTurnTimer(
            remainingTime = timer.remainingTime * scale,
            duration = base * scale
        )
    }
}
