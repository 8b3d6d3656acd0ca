/*
 * Sends one EMPTY main pot size to the collector and does nothing else.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector

suspend fun PreflopPotSizeContinuation(flowCollector: FlowCollector<MainPotSizeCalculator.MainPotSize>) {
    flowCollector.emit(MainPotSizeCalculator.MainPotSize.EMPTY)
}
