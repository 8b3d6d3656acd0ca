package app.poker.ui

import app.support.CloseableCoroutineScope
import app.table.flow.FilteredFlowCollector
import app.viewmodel.stateInWhileSubscribed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.StateFlow

fun StateFlow<LoadableResult<Any?>>.toFlow(): Flow<LoadableResult<Any?>> {
    return IsLoadingFlow(this).distinctUntilChanged()
}

/**
 * The second argument 1 is passed unchanged to FilteredFlowCollector.
 */
fun StateFlow<LoadableResult<Any?>>.toPublisher(): FilteredFlowCollector =
    FilteredFlowCollector(LoadedContentFlow(this), 1)

fun Flow<LoadableResult<Any?>>.toStateFlow() = flow(WrapLoadableContinuation(this, null))

/**
 * Starts as Loading until upstream emits, then each value arrives as Content while subscribers
 * exist.
 */
fun <T> Flow<T>.stateIn(
    scope: CloseableCoroutineScope
): StateFlow<LoadableResult<T>> = LoadableStateMapFlow(this).stateInWhileSubscribed(
    scope,
    LoadableResult.Loading()
)
