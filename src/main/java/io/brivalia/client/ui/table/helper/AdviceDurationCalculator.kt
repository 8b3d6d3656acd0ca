package io.brivalia.client.ui.table.helper

import app.config.AppConfigValues
import app.lobby2.LocalTurnTimer
import kotlin.math.max
import kotlin.time.DurationUnit

class AdviceDurationCalculator(private val config: AppConfigValues) {

    fun scaleRange(timer: LocalTurnTimer): LocalTurnTimer {
        val min = config.heroLocalTimerCoefficient
        val base = timer.duration
        val normalizedMax = base.toDouble(DurationUnit.SECONDS)
        // Example: a max diff of 3 s and a 10-second duration give 1 - 3/10 = 0.7. A shorter duration
        // gives a smaller factor.
        val max = 1 - config.heroLocalTimerMaxDiffSeconds / normalizedMax
        // The coefficient sets a floor, so a very short duration cannot shrink the timer below that
        // factor.
        val scale = max(min, max)
        return LocalTurnTimer(
            timer.remainingTime * scale,
            base * scale
        )
    }
}
