/*
 * Adapts any flow of table messages into a flow of Event-wrapped messages. Collection follows the
 * source flow and returns when the source completes.
 */
package app.lobby2

import io.brivalia.client.ui.table.helper.TableMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.poker.ui.Event

class TableMessageWrapFlow(private val source: Flow<TableMessage>) : Flow<Event<TableMessage>> {
    override suspend fun collect(collector: FlowCollector<Event<TableMessage>>) {
        source.collect(TableMessageWrapCollector(collector))
    }
}
