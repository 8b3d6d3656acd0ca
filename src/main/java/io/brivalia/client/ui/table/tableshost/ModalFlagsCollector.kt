package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.FlowCollector

class ModalFlagsCollector(val collector: FlowCollector<List<Boolean>>) : FlowCollector<Map<AbstractGameAddress, Event<TableMessage>?>> {
    /**
     * content reads the message without consuming the Event, and a null event counts as not
     * modal.
     */
    override suspend fun emit(value: Map<AbstractGameAddress, Event<TableMessage>?>) =
        collector.emit(value.map { it.value?.content?.type == TableMessage.Type.MODAL })
}
