package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector

internal class SlideInCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<SolneNoSlide?> {

    override suspend fun emit(value: SolneNoSlide?) {
        // Any value other than SLIDEIN, including null, emits false.
        downstream.emit(value == SolneNoSlide.SLIDEIN)
    }
}
