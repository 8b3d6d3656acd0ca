/*
 * Forwards each incoming batch after dropping every element that is not a TableMessage2. A batch
 * with none of them still emits an empty list.
 */
package app.shareable

import kotlinx.coroutines.flow.FlowCollector
import app.chats.AbstractIncomingMessage
import app.chats.TableMessage2

class ChatsMapCollector(private val collector: FlowCollector<List<TableMessage2>>) : FlowCollector<List<AbstractIncomingMessage>> {
    override suspend fun emit(value: List<AbstractIncomingMessage>) {
        collector.emit(value.filterIsInstance<TableMessage2>())
    }
}
