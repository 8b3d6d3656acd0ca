/*
 * Emits SMALL for every bets animation event, whatever its value, so each upstream event becomes
 * exactly one SMALL pot size.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector

class PreflopPotSizeMapCollector(private val flowCollector: FlowCollector<MainPotSizeCalculator.MainPotSize>) :
    FlowCollector<MainPotSizeCalculator.BetsAnimationEvent> {
    override suspend fun emit(value: MainPotSizeCalculator.BetsAnimationEvent) {
        flowCollector.emit(MainPotSizeCalculator.MainPotSize.SMALL)
    }
}
