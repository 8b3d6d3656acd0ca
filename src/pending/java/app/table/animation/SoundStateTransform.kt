/*
 * Filters sound events against the current sound settings and a turn flag, and forwards table
 * events only for the bet-to-pot and bet-placed cases. The caller supplies the source, the
 * settings holder and the flag, and collect suspends for as long as the source flow keeps
 * emitting, judging each event as it arrives.
 */
package app.table.animation

import app.table.animation.TableSoundController.SoundEvent
import app.table.animation.TableSoundController.SoundEvent.BetPlacedEvent
import app.table.animation.TableSoundController.SoundEvent.BetsToPotEvent
import io.brivalia.client.ui.table.helper.TableEvent
import io.brivalia.client.ui.table.helper.TableEvent.HeroTurnEndsSoon
import io.brivalia.client.ui.table.helper.TableEvent.IdleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SoundStateTransform(
    private val collector: FlowCollector<TableEvent>,
    private val sourceFlow: Flow<SoundEvent>,
    private val stateHolder: TableSoundController,
    private val flagFlow: StateFlow<*>
) {

    suspend fun collect() = sourceFlow.collect(SoundStateCollector(collector, stateHolder, flagFlow))

    private class SoundStateCollector(
        private val downstream: FlowCollector<TableEvent>,
        private val stateHolder: TableSoundController,
        private val flagFlow: StateFlow<*>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            val event = value as SoundEvent
            // Current settings are read for every incoming event
            val sfxOn = stateHolder.soundsEnabled.value as Boolean
            val musicOn = stateHolder.musicEnabled.value as Boolean
            // flagFlow, soundsEnabled and musicEnabled must hold Boolean values, or the cast
            // throws for that event.
            val turnPlaying = flagFlow.value as Boolean

            when {
                sfxOn && event is BetsToPotEvent -> downstream.emit(IdleEvent)
                // With sound effects off, music on and the flag true, a placed bet emits
                // HeroTurnEndsSoon(false, true); with both settings off, the bet is dropped.
                turnPlaying && (sfxOn || musicOn) && event is BetPlacedEvent ->
                    downstream.emit(HeroTurnEndsSoon(sfxOn, musicOn))
                else -> Unit
            }
        }
    }
}
