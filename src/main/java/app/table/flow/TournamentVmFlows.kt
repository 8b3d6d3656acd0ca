package app.table.flow

import app.extensions.TimeFormatter
import app.poker.model.TableState
import app.poker.ui.TimeProvider
import app.repo.TournamentRepo
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import tournament.AbstractTournamentLifecycleState
import tournament.HeroParticipationState
import tournament.ScheduledBreak
import kotlin.coroutines.Continuation

/*
 * The table's tournament model's pieces (`TournamentViewModel`), each with one caller. Its game state is the hero's
 * participation in the tournament; each `(continuation, ...)` form takes the call's `null`, each `(.., kind)` form the
 * call's one kind.
 */

/** Whether the hero's tournament game has a result (null with no participation): it raises the result dialog's flag. */
internal class SharedTournamentFlow(private val source: Flow<HeroParticipationState?>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        source.collect { state -> collector.emit(state?.let { it.gameResult != null }) }
}

/** Whether the hero plays at a table of the tournament (its participation names one). */
internal class PlayingStateFlow(private val source: Flow<HeroParticipationState?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { state -> collector.emit(state?.tableId != null) }
}

/** Whether a hand runs at the hero's tournament table. */
internal class GameTableFlow(private val source: Flow<TableState>, kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { state -> collector.emit(state.hand != null) }
}

/** The scheduled break's time left (ms, from the clock, each second; null with no break: `BreakTimerTextLambda`). */
internal class StatusTicker(continuation: Continuation<*>?, private val timeProvider: TimeProvider) :
    suspend (FlowCollector<Long?>, ScheduledBreak?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Long?>, scheduledBreak: ScheduledBreak?) {
        if (scheduledBreak == null) return collector.emit(null)
        val timeLeft = BreakTimerTextLambda(scheduledBreak, timeProvider, null) as suspend () -> Long
        while (true) {
            val left = timeLeft()
            // The break over, the clock goes (its text empties).
            if (left <= 0) return collector.emit(null)
            collector.emit(left)
            delay(1000)
        }
    }
}

/** A time left as the table shows it ("mm:ss"; empty with none: `TimeStringCollector`). */
internal class MappedTextFlow(private val source: Flow<Long?>, kind: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.collect(TimeStringCollector(collector))
}

/** When the tournament's current level ends (ms; null with no tournament address). */
internal class CountdownSourceLoader(continuation: Continuation<*>?, private val tournamentRepo: TournamentRepo) :
    suspend (FlowCollector<Long?>, TournamentGameAddress?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long?>, address: TournamentGameAddress?) {
        if (address == null) collector.emit(null) else collector.emitAll(tournamentRepo.getRemainingTime(address))
    }
}

/** The level's end, each new one once. */
internal class CountdownSourceFlow(private val source: Flow<Long?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) = source.distinctUntilChanged().collect(collector)
}

/** The level's time left (ms, each second: `LevelRemainingTimeLambda`); null with no level end. */
internal class CountdownTicker(continuation: Continuation<*>?, private val timeProvider: TimeProvider) :
    suspend (FlowCollector<Long?>, Long?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Long?>, endTime: Long?) {
        if (endTime == null) return collector.emit(null)
        val timeLeft = LevelRemainingTimeLambda(endTime, timeProvider, null) as suspend () -> Long
        while (true) {
            collector.emit(timeLeft())
            delay(1000)
        }
    }
}

/** The level's time left as text ("mm:ss", none below zero; empty with no level end). */
internal class CountdownTextFlow(private val source: Flow<Long?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val text = TimeStringCollector(collector)
        source.collect { text.emit(it?.coerceAtLeast(0)) }
    }
}

/** Whether a text shows (not blank): the countdown's flag (and the place label's, `DialogFlagFlow`). */
internal class CountdownFlagFlow(private val source: Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect { collector.emit(it.isNotBlank()) }
}

/** The hero's place in the tournament as text (empty while it has none). */
internal class TimeLabelFlow(private val source: Flow<Pair<HeroParticipationState?, *>?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect { collector.emit(it?.first?.place?.toString().orEmpty()) }
}

/** The place label's flag: the same not-blank check as the countdown's. */
internal typealias DialogFlagFlow = CountdownFlagFlow

/**
 * Once the hero's game is known (null before): whether the tournament has ended (finished or cancelled) while the
 * result dialog's flag is down (`TournamentDeadCheck`).
 */
internal class GameStateCombiner(arity: Int, continuation: Continuation<*>?) :
    suspend (Boolean?, List<AbstractTournamentLifecycleState>, Boolean) -> Boolean? {
    override suspend fun invoke(shared: Boolean?, states: List<AbstractTournamentLifecycleState>, flag: Boolean): Boolean? =
        shared?.let { TournamentDeadCheck(states, flag).invoke() }
}
