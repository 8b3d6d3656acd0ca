/*
 * Emits true only when the hand history slide value is SLIDEIN; any other value, including null,
 * becomes false.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

internal class SlideInCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<HandHistorySlide?> {

    override suspend fun emit(value: HandHistorySlide?) {
        downstream.emit(value == HandHistorySlide.SLIDEIN)
    }
}
