/*
 * Forwards every value of the given flow to the receiving collector through emitAll.
 */
package app.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<T>.tournamentFlatMapLatest(flow: Flow<T>) {
    emitAll(flow)
}
