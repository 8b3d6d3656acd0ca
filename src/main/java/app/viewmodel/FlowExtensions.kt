package app.viewmodel

import app.support.CloseableCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

private const val STOP_TIMEOUT_MILLIS = 5000L

/**
 * Starts collecting at once and replays the latest value to each new subscriber.
 */
fun <T> Flow<T>.stateInEagerly(scope: CloseableCoroutineScope) = shareIn(
    scope = scope,
    started = SharingStarted.Eagerly,
    replay = 1,
)

fun <T> Flow<T>.shareInLazily(scope: CloseableCoroutineScope) = stateIn(scope, SharingStarted.Eagerly, null)

/**
 * Upstream stops 5000 ms after the last subscriber leaves, so a short gap with no subscribers
 * keeps it running; the value starts as null.
 */
fun <T> Flow<T>.shareInWhileSubscribed(scope: CoroutineScope) =
    stateIn(scope, started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), initialValue = null)

fun <T> Flow<T>.stateInWhileSubscribed(scope: CoroutineScope, initialValue: T) =
    stateIn(scope, started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), initialValue)

/**
 * Starts at once with null, so the value can be read before anything collects it.
 */
fun <T> stateInScope(scope: CoroutineScope, flow: Flow<T>) = flow.stateIn(scope, SharingStarted.Eagerly, null)

/** The same sharing, in the scope-first forms other view models call. */
fun <T> shareInWhileSubscribed(scope: CoroutineScope, flow: Flow<T>) = flow.shareInWhileSubscribed(scope)

@JvmName("shareInWhileSubscribedIn")
fun <T> CoroutineScope.shareInWhileSubscribed(flow: Flow<T>) = flow.shareInWhileSubscribed(this)

/**
 * Starts at once with initialValue and keeps the latest value for as long as the scope lives.
 */
fun <T> Flow<T>.toState(scope: CoroutineScope, initialValue: T) = stateIn(scope, SharingStarted.Eagerly, initialValue)

/** The eager state with an initial value, under the name the detail and rebuy models call. */
fun <T> Flow<T>.asState(scope: CoroutineScope, initialValue: T) = toState(scope, initialValue)

/** The eager nullable state of stateInScope, in the form the tables host calls. */
fun <T> CoroutineScope.stateFlowOf(flow: Flow<T>) = stateInScope(this, flow)

/** stateInScope with a given first value, as the view models chain it on a flow. */
fun <T> Flow<T>.stateInScope(scope: CoroutineScope, initialValue: T) = toState(scope, initialValue)

/** The while-subscribed state with a first value, in the flow-first form the managers and club lists call. */
@JvmName("stateInWhileSubscribedFrom")
fun <T> stateInWhileSubscribed(flow: Flow<T>, scope: CoroutineScope, initialValue: T) = flow.stateInWhileSubscribed(scope, initialValue)

/** The eager state with a first value, in the flow-first form the club page calls. */
fun <T> toStateFlow(flow: Flow<T>, scope: CoroutineScope, initialValue: T) = flow.toState(scope, initialValue)
