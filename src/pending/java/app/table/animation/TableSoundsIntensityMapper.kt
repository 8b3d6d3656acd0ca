/*
 * Maps an optional player count and delay to a sound event, forwarding null for null input or when
 * no band matches.
 */
package app.table.animation

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration
import kotlin.time.DurationUnit

class TableSoundsIntensityMapper(private val downstream: FlowCollector<TableSoundController.SoundEvent?>): FlowCollector<Pair<Int, Duration>?> {
    override suspend fun emit(value: Pair<Int, Duration>?) {
        downstream.emit(value?.let { (currentPlayers, delayTime) ->
            when {
                // Checked first, so a delay at or under soundDelay wins whatever the count.
                delayTime <= TableSoundController.soundDelay -> TableSoundController.SoundEvent.CardsFoldedEvent
                // Example: if soundDelay is under 1000 ms, a 1000 ms delay gives BetPlacedEvent
                // for counts below 250, BetsToPotEvent below 750, and null otherwise.
                currentPlayers.toDouble() < delayTime.toDouble(DurationUnit.MILLISECONDS) * 0.25 -> TableSoundController.SoundEvent.BetPlacedEvent
                currentPlayers.toDouble() < delayTime.toDouble(DurationUnit.MILLISECONDS) * 0.75 -> TableSoundController.SoundEvent.BetsToPotEvent
                else -> null
            }
        })
    }
}
