/*
 * Exposes a state flow of address states as a flow of plain address lists; the mapping is built
 * once at construction and shared by every collector.
 */
package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.repo.GameAddressState

internal class AddressListFlow(private val source: StateFlow<List<GameAddressState>>) : Flow<List<AbstractGameAddress>> by source.map({ it.map { it.address } })
