/*
 * Re-emits all values of the given flow into this collector, suspending until that flow completes.
 */
package melvario.members.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<T>.specialFlatMapLatestLambda2(value: Flow<T>) {
    emitAll(value)
}
