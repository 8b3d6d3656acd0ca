/*
 * Flattens a flow of flows, following only the newest inner flow.
 */
package app.tournament.lobby

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

private fun <T> Flow<Flow<T>>.FlatMapLatest1(): Flow<T> {
    return flatMapLatest {
        it
    }
}
