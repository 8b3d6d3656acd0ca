/*
 * Wraps each incoming table message in a new Event before passing it on, so every message gets its
 * own Event instance.
 */
package app.lobby2

import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.FlowCollector
import app.poker.ui.Event

class TableMessageWrapCollector(private val downstream: FlowCollector<Event<TableMessage>>) :
    FlowCollector<TableMessage> {
    override suspend fun emit(value: TableMessage) {
        downstream.emit(Event(value))
    }
}
