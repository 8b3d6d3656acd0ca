package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameByIndexFlow

/** Emits true while the source has no game state. */
class NullCheckFlow(private val source: GameByIndexFlow) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each source value maps to one Boolean, so repeated states repeat the emission; nothing
        // here filters duplicates.
        source.collect(NullCheckFlowCollector(collector))
    }
}
