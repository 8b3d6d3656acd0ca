/*
 * Forwards only the first element of each incoming pair, and emits null when the pair itself is
 * null.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.FlowCollector

class HeroActionValueCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Pair<Int?, *>?> {

    override suspend fun emit(value: Pair<Int?, *>?) {
        collector.emit(value?.first)
    }
}
