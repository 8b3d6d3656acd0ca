package io.brivalia.client.ui.table

import app.chats.ChatMessageSocketId
import app.chats.ChatRpcService
import app.chats.TableMessage2
import app.poker.command.AbstractCommandVariant
import app.poker.model.TableState
import app.registry.RpcClient
import app.repo.TableRepo
import app.stickers.Sticker
import app.stickers.StickerEvent
import app.stickers.StickerService
import app.tables.host.TablesHostState
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The table client's model that the table screen's view model reads: the
 * state of a table (TableRepo), the commands and queue position of the table shown now, and the
 * table's chat and sticker streams ("Chats" and "Stickers" services). The table shown now is the tables host's
 * (its pager's selected page, [TablesHostState]).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PiokerClientModel(private val tableRepo: TableRepo, private val rpc: RpcClient, activeTableBus: TablesHostState) {
    /** The table shown now; null while none is. */
    val activeGameAddress: MutableStateFlow<AbstractGameAddress?> = activeTableBus.activeTableAddress

    fun tableState(address: AbstractGameAddress): Flow<TableState> = tableRepo.observeGameState(address)

    private val activeState = activeGameAddress.filterNotNull().flatMapLatest { tableState(it) }

    /** The command variants the active table offers the hero. */
    val commands: Flow<Collection<AbstractCommandVariant>> = activeState.map { it.commandVariants }

    /** In the queue while the queue gives the hero a position; null when the table has no queue. */
    val queueMembership: Flow<QueueMembership?> = activeState.map { state ->
        state.queue?.let { if (it.yourPosition != null) QueueMembership.InQueue else QueueMembership.OutOfQueue }
    }

    /** The number of events of the active table's hand; null between hands. */
    val actionCount: Flow<Int?> = activeState.map { it.hand?.events?.size }

    /** Each list of chat messages the table's chat brings. */
    fun chatList(address: AbstractGameAddress): Flow<List<TableMessage2>> = flow {
        ChatRpcService(rpc, "Chats").subscribeToChats(listOf(ChatMessageSocketId(address.tableIdOrPrimary())))
            .map { it.filterIsInstance<TableMessage2>() }.let { emitAll(it) }
    }

    fun stickerEvents(address: AbstractGameAddress): Flow<StickerEvent> = flow {
        emitAll(StickerService(rpc, "Stickers").subscribeToStickerEvents(address.tableIdOrPrimary()))
    }.flatMapConcat { it.asFlow() }

    /** Sends a sticker (its URI) to a player of the table (Stickers `sendSticker`). */
    suspend fun sendSticker(address: AbstractGameAddress, targetUserId: String, stickerUri: String) =
        StickerService(rpc, "Stickers").sendSticker(tableId = address.tableIdOrPrimary(), targetUserId = targetUserId, sticker = Sticker(stickerUri))

    private fun AbstractGameAddress.tableIdOrPrimary() = (this as? TableAddress)?.tableId ?: primaryId
}
