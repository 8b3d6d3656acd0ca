/*
 * Forwards true downstream for each ActiveGame state and false for any other state, including
 * null.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameAddressState

class VariantAFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<GameAddressState?> {

    override suspend fun emit(value: GameAddressState?) {
        collector.emit(value is GameAddressState.ActiveGame)
    }
}
