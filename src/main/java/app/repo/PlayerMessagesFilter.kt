/*
 * Narrows each upstream message list to one player and emits one filtered list per upstream list.
 */
package app.repo

import app.chats.ChatMessageTableId
import app.chats.TableMessage2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only chat messages whose sender matches [playerId].
 */
class PlayerMessagesFilter(
    private val upstream: Flow<List<TableMessage2>>,
    private val playerId: String
) : Flow<List<TableMessage2>> {
    override suspend fun collect(collector: FlowCollector<List<TableMessage2>>) {
        // Messages whose sender is not a ChatMessageTableId are dropped, and empty results are
        // still emitted.
        upstream.collect { list ->
            collector.emit(list.filter { m -> (m.sender as? ChatMessageTableId)?.userId == playerId })
        }
    }
}
