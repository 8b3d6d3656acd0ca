package io.brivalia.client.ui.table.helper

import app.config.AppConfigValues
import app.lobby2.LocalTurnTimer
import app.poker.model.Game
import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel.ProgressState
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

    /**
     * A table preview's state for [game], read once per game at [now]: darkened with no game, else normal
     * and able to seek a bet. No turn timer reaches the preview through its game, so it raises no alert.
     */
    fun previewState(game: Game?, now: Long) =
        PreviewState(if (game == null) ProgressState.DARKENED else ProgressState.NORMAL, game != null, false)

    /** The preview's alert text: none, as [previewState] raises no alert. */
    fun alertText(active: Boolean, now: Long): String? = null

    data class PreviewState(val progressState: ProgressState, val canSeekBet: Boolean, val hasAlert: Boolean)
}
