/*
 * Wraps an optional game address flow so each collection runs through a new
 * TournamentAddressMapper, producing one boolean per address.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressFlow(
    private val source: Flow<AbstractGameAddress?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TournamentAddressMapper(collector))
    }
}
