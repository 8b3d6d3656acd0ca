/*
 * Presents a nullable TournamentAddress flow as a Boolean flow by collecting the source through
 * TournamentAddressCollector, one flag per address emitted.
 */
package io.brivalia.client.ui.table

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressFlow(private val source: Flow<TournamentAddress?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TournamentAddressCollector(collector))
    }
}
