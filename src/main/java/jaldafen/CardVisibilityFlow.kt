/*
 * Exposes one card slot's visibility as a flow derived from the shared pocket-cards state.
 */
package jaldafen

import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CardVisibilityFlow(
    val source: StateFlow<PocketCardsState>,
    val tableIndex: Int,
) : Flow<ViewVisibility> {

    override suspend fun collect(collector: FlowCollector<ViewVisibility>) {
        // Never completes normally, since collecting a StateFlow ends only by cancellation.
        source.collect(CardVisibilityCollector(collector, tableIndex))
    }
}
