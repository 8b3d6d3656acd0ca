/*
 * Forwards true downstream for each ObservedGame state and false for any other state, including
 * null.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameAddressState

class VariantBFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<GameAddressState?> {

    override suspend fun emit(value: GameAddressState?) {
        collector.emit(value is GameAddressState.ObservedGame)
    }
}
