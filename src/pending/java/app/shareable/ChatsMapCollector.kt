package app.shareable

import kotlinx.coroutines.flow.FlowCollector
import v3.ChatEntry
import v3.TableMessage2

class ChatsMapCollector(private val collector: FlowCollector<List<TableMessage2>>) : FlowCollector<List<ChatEntry>> {
    override suspend fun emit(value: List<ChatEntry>) {
        // Entries of other types are filtered out; an emission with none still emits an empty
        // list.
        collector.emit(value.filterIsInstance<TableMessage2>())
    }
}
