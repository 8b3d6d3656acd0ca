/*
 * Exposes a StateFlow of OptimisticState that forwards value, replayCache and collect to the
 * MutableStateFlow state, which starts Idle. Holders write state directly. setUntil cancels any
 * active pendingValue and stores a new job, launched in scope, that resets state to Idle once a
 * flag turns true or a delay passes.
 */
package app.poker.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@OptIn(ExperimentalCoroutinesApi::class)
open class LoadableStateHolder<T>(
    val scope: CoroutineScope,
) : StateFlow<OptimisticState<T>> {

    companion object {
        val TIMEOUT: Duration = 3.toDuration(DurationUnit.SECONDS)
    }

    var pendingValue: Job? = null

    val state = MutableStateFlow<OptimisticState<T>>(OptimisticState.Idle())

    override val replayCache: List<OptimisticState<T>>
        get() = state.replayCache

    /**
     * Returns Nothing because collecting a StateFlow does not complete.
     */
    override suspend fun collect(collector: FlowCollector<OptimisticState<T>>): Nothing {
        state.collect(collector)
    }

    override val value: OptimisticState<T>
        get() = state.value
}
