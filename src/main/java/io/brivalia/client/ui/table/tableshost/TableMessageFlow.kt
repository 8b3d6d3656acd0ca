/*
 * Wraps a TableMessage flow so that collectors receive each message as an Event. Every collect
 * call collects the source anew through TableMessageFlowCollector.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val TableMessageFlow =
    { source: Flow<TableMessage> ->
        object : Flow<Event<TableMessage>> {
            override suspend fun collect(collector: FlowCollector<Event<TableMessage>>) {
                source.collect(TableMessageFlowCollector(collector))
            }
        }
    }
