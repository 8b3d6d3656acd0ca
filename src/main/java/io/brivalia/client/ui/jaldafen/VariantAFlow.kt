package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameByIndexFlow

/** Emits true while the source state is an active game. */
class VariantAFlow(private val source: GameByIndexFlow) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every source emission yields one Boolean, including consecutive equal values.
        source.collect(VariantAFlowCollector(collector))
    }
}
