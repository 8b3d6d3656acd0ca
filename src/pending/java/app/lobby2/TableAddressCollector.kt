/*
 * Reduces each received list of address states to the addresses that are TableAddress, and emits
 * the result even when it is empty.
 */
package app.lobby2

import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.flow.FlowCollector

data class TableAddressCollector(
    private val collector: FlowCollector<List<TableAddress>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val lobbyAddresses = value as List<app.repo.AddressState>
        val tables = lobbyAddresses
            .mapNotNull { state ->
                val tableState = state.address
                // The safe cast returns null for other address kinds, and mapNotNull drops them.
                tableState as? TableAddress
            }
        return collector.emit(value = tables)
    }

}
