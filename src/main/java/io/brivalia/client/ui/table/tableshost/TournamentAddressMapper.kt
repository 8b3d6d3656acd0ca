/*
 * Emits true only when the address is a TournamentAddress. Null and every other
 * AbstractGameAddress subtype give false.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<AbstractGameAddress?> {

    override suspend fun emit(value: AbstractGameAddress?) {
        collector.emit(value is TournamentAddress)
    }
}
