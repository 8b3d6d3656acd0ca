package app.repo

import app.chats.TableMessage2
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Per-table messages filtered to a single player. Re-subscribes to the new
 * table when the source id flow emits.
 */
class PlayerMessagesFlatMap(
    private val repository: ChatRepo,
    private val playerId: String
) {
    /**
     * Switching to a new id cancels the previous table's subscription, so only messages for the
     * latest id are emitted.
     */
    fun flatMap(upstream: Flow<String>): Flow<List<TableMessage2>> =
        upstream.flatMapLatest { id ->
            val topic = listOf(id)
            // Messages are filtered by sender after the chat source is wrapped in PotSizeFlow with
            // an argument of 1.
            val messages = PlayerMessagesFilter(
                PotSizeFlow(repository.directoryFlow.chatsLazy.observe(topic), 1) as Flow<List<TableMessage2>>,
                playerId
            )
            // Wrapping in flow keeps collection lazy until downstream collects.
            flow { emitAll(messages) }
        }
}
