/*
 * Turns table updates and the requests exposed by TableAnimation into flows named for table
 * sounds, each held by scope.stateOf after asUiFlow. Every flow is gated on the isActive and
 * soundsEnabled switches, so values arriving while either is off are dropped rather than queued.
 * Several pipelines run a sound job in onEach, which suspends for a fixed time per value and so
 * spaces out what reaches the output. The settings switches are started eagerly and read as
 * current StateFlow values at each emission.
 */
package app.table.animation

import api.poker_engine.Table
import app.lobby2.MappedBetFlow
import app.lobby2.MembersAdapter
import app.lobby2.TableFlowAdapter
import app.model.switches.SettingsRepository
import app.poker.flow.stateOf
import app.poker.ui.asUiFlow
import app.support.CloseableCoroutineScope
import app.table.flow.ChainedFlow
import app.table.flow.DelegatingFlow
import app.table.flow.FilteringFlow
import app.table.flow.ForwardingFlow
import app.table.flow.MappingFlow2
import app.table.flow.ProjectionFlow
import app.table.flow.SourceSwitchFlow
import app.table.flow.SwitchingFlow
import app.table.flow.TableViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class TableSoundController(
    scope: CloseableCoroutineScope,
    table: TableViewModel,
    animation: TableAnimation,
    state: SharedFlow<Table.TableState>,
    isActive: StateFlow<Boolean>,
    settingsRepo: SettingsRepository
) {
    companion object {
        val soundDelay: Duration = 10.seconds

        // Lets values through only while every given switch is on.
        @JvmStatic
        fun <T> gateWhileActive(source: Flow<T>, vararg states: StateFlow<Boolean>): Flow<T> = flow {
            // The switches are checked when each value arrives, not when it was produced; with no
            // switches passed, all() is true and every value passes.
            source.collect { value ->
                if (states.all { it.value }) emit(value)
            }
        }
    }

    /**
     * Three singleton event kinds.
     */
    sealed class SoundEvent {
        object BetPlacedEvent : SoundEvent()
        object BetsToPotEvent : SoundEvent()
        object CardsFoldedEvent : SoundEvent()
    }

    /**
     * Defaults to true until the settings repository emits; musicEnabled below follows the same
     * rule.
     */
    val soundsEnabled: StateFlow<Boolean> =
        settingsRepo.soundsEnabled(scope).stateIn(scope, SharingStarted.Eagerly, true)

    val musicEnabled: StateFlow<Boolean> =
        settingsRepo.musicEnabled(scope).stateIn(scope, SharingStarted.Eagerly, true)

    /**
     * Gates inline on isActive and soundsEnabled, the same check gateWhileActive makes.
     */
    val tableStateSounds = SourceSwitchFlow(state, 1).filterNotNull().let { tableStates ->
        scope.stateOf(
            flow {
                tableStates.collect { tableState ->
                    if (isActive.value && soundsEnabled.value) emit(tableState)
                }
            }.asUiFlow()
        )
    }

    /**
     * Only updates that change the board pass. transformLatest cancels a running boardCardDealtJob
     * when a new count arrives, so a new board cuts short the previous 200 ms sequence.
     */
    val boardCardDealtSounds = scope.stateOf(
        ProjectionFlow(
            BoardStateFlow(
                gateWhileActive(table.updates, soundsEnabled, isActive)
                    .distinctUntilChangedBy { it.board }
            ).scan(Pair<Any?, Any?>(null, null)) { previous, current -> Pair(previous.second, current) },
            1
        ).transformLatest { count ->
            emitAll(flow { boardCardDealtJob(count) })
        }.filterNotNull().asUiFlow()
    )

    /**
     * onEach waits 250 ms per bet request before passing it on, which also holds back upstream
     * collection during that time.
     */
    val betPlacedSounds = scope.stateOf(
        MappingFlow2(
            MappedBetFlow(gateWhileActive(animation.betRequests, soundsEnabled, isActive), 1)
                .onEach(::betPlacedSoundsJob),
            1
        ).asUiFlow()
    )

    /**
     * Each cards-dropping request is held for 200 ms before moving downstream.
     */
    val cardsFoldedSounds = scope.stateOf(
        FilteringFlow(
            MappedBetFlow(gateWhileActive(animation.cardsDroppingSource, soundsEnabled, isActive), 1)
                .onEach(::cardsFoldedSoundsJob),
            1
        ).asUiFlow()
    )

    /**
     * The empty onEach adds no delay.
     */
    val winnerSounds = scope.stateOf(
        SwitchingFlow(
            MappedBetFlow(gateWhileActive(animation.winnerRequests, soundsEnabled, isActive), 1)
                .onEach { },
            1
        ).asUiFlow()
    )

    /**
     * Each previous/current state pair is held for 250 ms before reaching MembersAdapter.
     */
    val betsToPotSounds = scope.stateOf(
        MembersAdapter(
            gateWhileActive(animation.betsToPotRequests, soundsEnabled, isActive)
                .onEach(::betsToPotSoundsJob),
            2
        ).asUiFlow()
    )

    /**
     * scan seeded with null makes the first pair (null, first update). The final transformLatest
     * re-emits each value unchanged.
     */
    val communityCardSounds = scope.stateOf(
        ForwardingFlow(
            ChainedFlow(
                TableFlowAdapter(
                    MappedBetFlow(
                        gateWhileActive(DelegatingFlow(table.updates, 1).filterNotNull(), soundsEnabled, isActive)
                            .scan(null as Pair<Any?, Any?>?) { previous, current -> Pair(previous?.second, current) },
                        1
                    ),
                    1
                ),
                1
            ).transformLatest { value -> emit(value) },
            1
        ).asUiFlow()
    )

    /**
     * The gate applies after transformLatest, so a summary is dropped if the switches are off when
     * it arrives.
     */
    val summarySounds = scope.stateOf(
        gateWhileActive(
            animation.animationSummary.transformLatest { summary -> emit(summary) },
            soundsEnabled,
            isActive
        ).asUiFlow()
    )
}
