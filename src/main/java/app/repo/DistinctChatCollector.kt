/*
 * Splits each batch of chat messages and forwards a message only the first time its id enters the
 * shared set, so repeats across batches are dropped.
 */
package app.repo

import kotlinx.coroutines.flow.FlowCollector
import app.chats.TableMessage2

class DistinctChatCollector(
    private val set: LinkedHashSet<String>,
    private val collector: FlowCollector<TableMessage2>,
) : FlowCollector<List<TableMessage2>> {
    override suspend fun emit(value: List<TableMessage2>) {
        for (message in value) {
            if (set.add(message.messageId)) {
                collector.emit(message)
            }
        }
    }
}
