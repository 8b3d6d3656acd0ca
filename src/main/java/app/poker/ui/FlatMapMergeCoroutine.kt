/*
 * Emits all values of the given flow, cast from Any?, into the collector.
 */
package app.poker.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun flatMapMergeCoroutine(
    upstream: FlowCollector<Any?>,
    flow: Any?
) {
    upstream.emitAll(flow as Flow<Any?>)
}
