/*
 * Forwards true downstream for each null game state and false for every non-null one.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameAddressState

class NullCheckFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<GameAddressState?> {

    override suspend fun emit(value: GameAddressState?) {
        collector.emit(value == null)
    }
}
