/*
 * Forwards each upstream value downstream as Pair(first, value), so the fixed key always sits in
 * the pair's first slot.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

data class PairEmitCollector(
    private val collector: FlowCollector<Pair<Any?, Any?>>,
    private val first: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val second = value
        val key = first
        val pair = Pair(key, second)
        collector.emit(pair)
    }

}
