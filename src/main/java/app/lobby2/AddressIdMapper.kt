/*
 * Sits in front of a collector and hands it each received list of address states as the list of
 * their addresses, keeping order and size.
 */
package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.FlowCollector
import app.repo.GameAddressState

internal class AddressIdMapper(private val collector: FlowCollector<List<AbstractGameAddress>>) : FlowCollector<List<GameAddressState>> {
    override suspend fun emit(value: List<GameAddressState>) = collector.emit(value.map { it.address })
}
