/*
 * Flattens each list from the outer flow into its elements and abandons a list still being emitted
 * when a newer one arrives.
 */
package app.table.animation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest

@ExperimentalCoroutinesApi
@Suppress("UNCHECKED_CAST")
fun specialFlatMapLatest(
    outerFlow: Flow<List<*>>,
): Flow<Any?> {
    return (outerFlow as Flow<List<Any?>>).flatMapLatest {
        it.asFlow()
    }
}
