/*
 * Flattens an address-to-optional-event map into a list of address-event pairs and hands it to the
 * downstream collector.
 */
package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.FlowCollector
import app.poker.ui.Event

class GameAddressEntryCollector(private val downstream: FlowCollector<List<Pair<AbstractGameAddress, Event<TableMessage>>>>) :
    FlowCollector<Map<AbstractGameAddress, Event<TableMessage>?>> {
    override suspend fun emit(value: Map<AbstractGameAddress, Event<TableMessage>?>) {
        downstream.emit(
            value.mapNotNull { entry ->
                entry.value?.let { entry.key to it }
            }
        )
    }
}
