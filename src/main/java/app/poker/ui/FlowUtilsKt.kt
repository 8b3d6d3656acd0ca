@file:JvmName("FlowUtilsKt")

package app.poker.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.support.CloseableCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.tournament.mtt.GeneralTournamentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Returns true at most once per raise of the flag: a true value reads as true and resets to false.
 */
fun MutableStateFlow<Boolean>.consumeFlag(): Boolean {
    val wasTrue = value

    if (wasTrue) {
        value = false
    }

    return wasTrue
}

fun <T> Flow<T>.collectInLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: suspend (T) -> Unit
) {
    // Starts one lifecycle-bound collection of this flow.
    collectWhenStarted(this, lifecycleOwner, block)
}

/**
 * Returns at once; collection runs in scope and stops when scope is cancelled or the flow
 * completes.
 */
/**
 * Collects flow in the owner's scope while the owner is at least started.
 */
fun <T> collectWhenStarted(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleCollector(lifecycleOwner, Lifecycle.State.STARTED, flow, block)
    }
}

@JvmName("collectFlowWhenStarted")
fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, block: suspend (T) -> Unit) =
    collectWhenStarted(this, lifecycleOwner, block)

fun <T> Flow<T>.collectInScope(
    scope: CoroutineScope,
    block: suspend (T) -> Unit
) {
    scope.launch {
        collect { value ->
            block(value)
        }
    }
}

/**
 * Each collected value replaces the state value; equal consecutive values do not notify state
 * collectors again.
 */
fun <T> Flow<T>.collectIntoState(
    stateFlow: MutableStateFlow<T>,
    scope: CoroutineScope
) {
    collectInScope(
        scope = scope,
        block = { value -> stateFlow.emit(value) }
    )
}

/**
 * Wraps every value in its own Event, so repeated equal values stay distinct events.
 */
fun <T> Flow<T>.toEvent(): Flow<Event<Any?>> {
    return EventFlowMapper(this)
}

/** The time left in the tournament's current blind level each second (ms; none below zero): level L ends L levels after the start. */
fun TimeProvider.timeLeft(tournament: GeneralTournamentState): Flow<Long> =
    observe(1000L).map { now -> (tournament.startAtMs + tournament.currentBlindLevel * tournament.blindLevelDurationMs - now).coerceAtLeast(0) }
