/*
 * Adapts a downstream Event collector into a TableMessage collector. Each incoming message is
 * wrapped in a new Event before it is forwarded.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.FlowCollector

val TableMessageFlowCollector =
    { downstream: FlowCollector<Event<TableMessage>> ->
        object : FlowCollector<TableMessage> {
            override suspend fun emit(value: TableMessage) = downstream.emit(Event(value))
        }
    }
