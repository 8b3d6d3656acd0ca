/*
 * Collects message lists and emits each message once per id, using a fresh id set for every call.
 */
package app.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.chats.TableMessage2

suspend fun emitNewChatMessages(
    chatFlow: Flow<List<TableMessage2>>,
    collector: FlowCollector<TableMessage2>
) {
    val set = LinkedHashSet<String>()

    chatFlow.collect(DistinctChatCollector(set, collector))
}
