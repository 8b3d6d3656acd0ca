/*
 * Emits a single EMPTY main pot size to the given collector, then returns.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector

suspend fun MainPotSizeContinuation(flowCollector: FlowCollector<MainPotSizeCalculator.MainPotSize>) {
    flowCollector.emit(MainPotSizeCalculator.MainPotSize.EMPTY)
}
