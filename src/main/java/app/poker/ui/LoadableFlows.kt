package app.poker.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The flow's values as finished results in this scope, Loading until the first one arrives
 * (written from its callers, the club pages' view models).
 */
fun <T> CoroutineScope.loadableStateIn(flow: Flow<T>): StateFlow<LoadableResult<T>> =
    LoadableStateMapFlow(flow).stateIn(this, SharingStarted.WhileSubscribed(), LoadableResult.Loading())

/** The content of each finished result; Loading is skipped. */
fun <T> Flow<LoadableResult<T>>.filterContent(): Flow<T> = mapNotNull { it.content }
