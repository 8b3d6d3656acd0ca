/*
 * Checks that AdviceDurationCalculator scales a LocalTurnTimer's remaining time and duration by a
 * single factor. That factor is one minus the configured maximum difference over the turn's
 * length, and it never goes below the configured coefficient.
 */
package io.brivalia.client.ui.table.helper

import app.config.AppConfig
import app.lobby2.LocalTurnTimer
import kotlin.time.Duration.Companion.seconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class AdviceDurationCalculatorTest {
    private val config = AppConfig()

    @After
    fun clearOverrides() {
        // Both overrides are set back to 0.0 once each test ends.
        config.heroLocalTimerCoefficient2 = 0.0
        config.heroLocalTimerMaxDiffSeconds2 = 0.0
    }

    @Test
    fun heroTimerLosesTheMaxDiffButNeverFallsBelowTheCoefficient() {
        config.heroLocalTimerCoefficient2 = 0.5
        config.heroLocalTimerMaxDiffSeconds2 = 2.0
        val calculator = AdviceDurationCalculator(config)

        // 10 s turn: 1 - 2/10 = 0.8 of both the remaining and the whole time
        val long = calculator.scaleRange(LocalTurnTimer(5.seconds, 10.seconds))
        // The 5 s remaining and the 10 s turn are both multiplied by 0.8, giving 4 s and 8 s.
        assertEquals(4.seconds, long.remainingTime)
        assertEquals(8.seconds, long.duration)

        // 3 s turn: 1 - 2/3 is under the 0.5 floor, so the floor applies
        val short = calculator.scaleRange(LocalTurnTimer(3.seconds, 3.seconds))
        assertEquals(1.5.seconds, short.duration)
    }

}
