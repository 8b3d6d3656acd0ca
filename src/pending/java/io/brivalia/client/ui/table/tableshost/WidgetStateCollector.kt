/*
 * Turns each string event into table messages: an event whose content is not yet handled yields a
 * new default TableMessages, and any other event emits null.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.Event
import io.brivalia.client.ui.widget.compose.TableMessageState.TableMessages
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetStateCollector(
    private val downstream: FlowCollector<TableMessages?>,
) : FlowCollector<Event<String>> {

    override suspend fun emit(value: Event<String>) {
        downstream.emit(value.contentIfNotHandled?.let { TableMessages() })
    }
}
