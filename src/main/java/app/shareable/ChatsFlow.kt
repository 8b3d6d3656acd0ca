/*
 * Cold flow: each collection runs the incoming-message source through ChatsMapCollector, so
 * downstream sees only the TableMessage2 items of every list.
 */
package app.shareable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.chats.AbstractIncomingMessage
import app.chats.TableMessage2

class ChatsFlow(private val source: Flow<List<AbstractIncomingMessage>>) : Flow<List<TableMessage2>> {
    override suspend fun collect(collector: FlowCollector<List<TableMessage2>>) {
        source.collect(ChatsMapCollector(collector))
    }
}
