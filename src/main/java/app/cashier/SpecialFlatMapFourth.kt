/*
 * Forwards every value of flow1 into the receiving collector until that flow completes.
 */
package app.cashier

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.specialFlatMapFourth(flow1: Flow<*>) {
    val innerFlow = flow1
    emitAll(innerFlow)
}
