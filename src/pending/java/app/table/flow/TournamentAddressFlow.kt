/*
 * Re-emits each upstream Boolean, forced to false unless the holder's current address is a
 * TournamentAddress.
 */
package app.table.flow

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.s0_2

class TournamentAddressFlow(
    private val source: s0_2<Boolean>,
    private val addressHolder: AddressHolder
) : Flow<Boolean> {
    /**
     * Each collection wraps the given collector in a new TournamentAddressCollector and collects
     * source again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(
            TournamentAddressCollector(collector, addressHolder)
        )

    class TournamentAddressCollector(
        private val downstream: FlowCollector<Boolean>,
        private val addressHolder: AddressHolder
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The address is read on every emission. For example, true upstream with a
            // non-tournament address becomes false.
            downstream.emit(addressHolder.address is TournamentAddress && value)
        }
    }
}
