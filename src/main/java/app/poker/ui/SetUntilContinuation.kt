package app.poker.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal fun <T> LoadableStateHolder<T>.setUntil(
    untilFlag: Flow<Boolean>,
    untilMillis: Long
) {
    // Cancels an earlier wait so only the newest request can reset state.
    pendingValue?.takeIf { it.isActive }?.cancel()
    pendingValue = scope.launch {
        // Waits until the flag turns true or the timeout elapses, whichever comes first.
        val cancelBySuccess = untilFlag.filter { it }.map { }
        val cancelByTimeout = flow {
            delay(untilMillis)
            emit(Unit)
        }
        // Suspends until the first signal.
        merge(cancelBySuccess, cancelByTimeout).first()
        // Resets to Idle whether success or timeout came first.
        this@setUntil.state.value = OptimisticState.Idle()
    }
}
