/*
 * Reduces a StateFlow of message events keyed by table address to one Boolean per map entry, true
 * when that entry's message has type MODAL; list order follows the map's iteration order.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ModalFlagsFlow(val flow: StateFlow<Map<AbstractGameAddress, Event<TableMessage>?>>) : Flow<List<Boolean>> {
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) = flow.collect(ModalFlagsCollector(collector))
}
