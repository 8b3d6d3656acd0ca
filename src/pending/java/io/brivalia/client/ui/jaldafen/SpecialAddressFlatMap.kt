/*
 * Flat-map step that feeds the collector the table observed at the state's address, or a single
 * null when the state or its address is missing.
 */
package io.brivalia.client.ui.jaldafen

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.repo.GameAddressState

class SpecialAddressFlatMap(private val model: MultitablingTablePreviewViewModel): suspend (FlowCollector<GameAddressState?>, GameAddressState?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GameAddressState?>, state: GameAddressState?) {
        // emitAll suspends until the chosen flow completes, so an open-ended table observation
        // keeps this call running.
        return collector.emitAll(
            state?.address?.let{ model.tableRepository.observeTable(it) }
                ?: flowOf(null)
        )
    }
}
