package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 passes on only ENDED bets animation events; any other mode passes every value on (onEmpty's collector).
class PotSizeFlow(private val upstream: Flow<Any?>, private val mode: Int) : Flow<Any?> {
    /**
     * The casts are unchecked; in mode 0 the upstream must really emit BetsAnimationEvent values,
     * or the filter's comparison sees foreign objects.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only the value 0 selects the ENDED filter; every other mode, negative included, passes
        // each value on.
        when (mode) {
            0 -> (upstream as Flow<MainPotSizeCalculator.BetsAnimationEvent>)
                .collect(PreflopPotSizeFilterCollector(collector))
            else -> upstream.collect(collector)
        }
    }
}
