/*
 * Maps each integer to a pot size: 0 becomes SMALL, 1 becomes MEDIUM, and every other value,
 * negatives included, becomes LARGE.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector

class PotSizeMapCollector(private val flowCollector: FlowCollector<MainPotSizeCalculator.MainPotSize>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val size = when {
            value == 0 -> MainPotSizeCalculator.MainPotSize.SMALL
            value == 1 -> MainPotSizeCalculator.MainPotSize.MEDIUM
            else -> MainPotSizeCalculator.MainPotSize.LARGE
        }
        flowCollector.emit(size)
    }
}
