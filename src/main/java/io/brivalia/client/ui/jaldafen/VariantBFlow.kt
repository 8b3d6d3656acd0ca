package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameByIndexFlow

/** Emits true while the source state is an observed game. */
class VariantBFlow(private val source: GameByIndexFlow) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection runs in the caller's coroutine and ends when the source completes or is
        // cancelled.
        source.collect(VariantBFlowCollector(collector))
    }
}
