package app.repo

import app.chats.TableMessage2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Per-table chat messages, refilled when the source id flow emits. The inner
 * flow is keyed to the new id via [flatMapLatest], so the previous one is
 * cancelled automatically.
 */
class TableMessagesListFlatMap(
    private val repository: ChatRepo
) {
    /**
     * Each id is watched as a single-element topic list.
     */
    fun flatMap(upstream: Flow<String>): Flow<List<TableMessage2>> =
        upstream.flatMapLatest { id ->
            repository.directoryFlow.chatsLazy.observe(listOf(id))
        }
}
