package app.shareable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v3.ChatEntry
import v3.TableMessage2

/**
 * Exposes only table messages from the observed chat entries, dropping other kinds.
 */
class ChatsFlow(private val source: Flow<List<ChatEntry>>) : Flow<List<TableMessage2>> {
    override suspend fun collect(collector: FlowCollector<List<TableMessage2>>) {
        source.collect(ChatsMapCollector(collector))
    }
}
