/*
 * Adapters between plain flows and LoadableResult state flows. stateIn wraps each upstream value
 * in LoadableResult.Result and shares it through stateInWhileSubscribed, seeded with Loading.
 * toFlow passes IsLoadingFlow through distinctUntilChanged, so consecutive equal Booleans reach
 * collectors once.
 */
package app.poker.ui

import kotlinx.coroutines.CoroutineScope
import app.table.flow.FilteredFlowCollector
import app.viewmodel.stateInWhileSubscribed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

fun StateFlow<LoadableResult<*>>.toFlow(): Flow<Boolean> {
    // For example, true, true, false is emitted as true, false.
    return IsLoadingFlow(this).distinctUntilChanged()
}

fun <T> StateFlow<LoadableResult<T>>.toPublisher(): FilteredFlowCollector =
    FilteredFlowCollector(LoadedContentFlow(this), 1)

fun Flow<Any?>.toStateFlow() = flow { WrapLoadableContinuation(this@toStateFlow)(this) }

fun <T> Flow<T>.stateIn(
    scope: CoroutineScope
): StateFlow<LoadableResult<T>> = LoadableStateMapFlow(this).stateInWhileSubscribed<LoadableResult<T>>(
    scope,
    LoadableResult.Loading()
)

/** The same state, in the scope-first form the clubs list calls. */
fun <T> stateIn(scope: CoroutineScope, flow: Flow<T>): StateFlow<LoadableResult<T>> = flow.stateIn(scope)
