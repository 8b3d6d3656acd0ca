/*
 * Forwards only ENDED bets animation events to the wrapped collector and drops every other event,
 * so downstream sees just the animation's end.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector

class PreflopPotSizeFilterCollector(private val flowCollector: FlowCollector<MainPotSizeCalculator.BetsAnimationEvent>) :
    FlowCollector<MainPotSizeCalculator.BetsAnimationEvent> {
    override suspend fun emit(value: MainPotSizeCalculator.BetsAnimationEvent) {
        if (value == MainPotSizeCalculator.BetsAnimationEvent.ENDED) {
            flowCollector.emit(value)
        }
    }
}
