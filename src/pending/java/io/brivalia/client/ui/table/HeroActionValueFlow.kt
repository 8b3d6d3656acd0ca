/*
 * Collects source.A through HeroActionValueCollector, so downstream receives only the first
 * element of each pair, or null for a null pair.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class HeroActionValueFlow(private val source: h0_2) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.A.collect(HeroActionValueCollector(collector))
    }
}
