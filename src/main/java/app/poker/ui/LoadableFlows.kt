package app.poker.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The flow's values as finished results in this scope, Loading until the first one arrives
 * (the club pages' view models use it).
 */
fun <T> CoroutineScope.loadableStateIn(flow: Flow<T>): StateFlow<LoadableResult<T>> =
    LoadableStateMapFlow(flow).stateIn(this, SharingStarted.WhileSubscribed(), LoadableResult.Loading())

/** The content of each finished result; Loading is skipped. */
fun <T> Flow<LoadableResult<T>>.filterContent(): Flow<T> = mapNotNull { it.content }

/**
 * True while the state is Loading, false once a result stands (the user info,
 * follow info and hand history view models show their skeletons from it).
 */
fun StateFlow<LoadableResult<*>>.loadingFlow(): Flow<Boolean> = IsLoadingFlow(this)

/** The content of each finished result, null contents included; Loading is skipped. */
fun <T> Flow<LoadableResult<T>>.dataFlow(): Flow<T> = filterIsInstance<LoadableResult.Result<T>>().map { it.content }
