/*
 * Sends and reads table chat over RPC. Outgoing user lines go into an unbounded channel, and a
 * coroutine started in the constructor drains it one message at a time. For each message it looks
 * up the chat socket id for the address, then attaches the signed-in user's id as sender. The seat
 * bubble reads the same per-address chat and keeps only its last line. SharedTableIdFlow turns a
 * stream of table addresses into their tableId strings.
 */
package app.repo

import app.chats.ChatMessageRequest
import app.chats.ChatMessageSocketId
import app.chats.ChatMessageTableId
import app.chats.ChatMessageText
import app.chats.ChatRpcService
import ui.main.activity.chatAddressFlowFactory
import app.lobby2.MappedBetFlow
import timber.log.Timber
import app.dravefen.GservicesStringCache
import app.registry.RpcClient
import app.shareable.ChatService
import app.shareable.ShareableTournamentService
import auth.AuthService
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.chats.TableMessage2
import app.lobby2.SeatFlatMapLatestFunction
import kotlinx.coroutines.launch

class ChatRepo(
    rpc: RpcClient,
    val directoryFlow: ChatService,
    val tableFlow: ShareableTournamentService,
    val authService: AuthService,
    val coroutineScope: CoroutineScope,
) {
    val chatRpcService = ChatRpcService(rpc, "Chats")

    val chatsByAddress = LinkedHashMap<Any, Any>()

    /**
     * Unbounded, so a send never waits for room; each item pairs the message text with the address
     * whose chat receives it.
     */
    val heroChannel = Channel<Pair<String, AbstractGameAddress>>(Channel.UNLIMITED)

    init {
        // Sends queued hero messages one after another; failures are only logged
        coroutineScope.launch {
            // consumeEach handles items strictly in order, and each send finishes before the next
            // one starts. runCatching keeps one failed send from ending the loop.
            heroChannel.consumeEach { (message, address) ->
                runCatching { sendHeroMessage(message, address) }
                    .onFailure { error ->
                        if (Timber.treeCount > 0) {
                            // Logged only when at least one Timber tree is planted; otherwise the
                            // failure is dropped silently.
                            Timber.e(error, "Failed to send hero chat message")
                        }
                    }
            }
        }
    }

    val addressChatIds = GservicesStringCache(chatAddressFlowFactory(this))

    val sharedChatTableId = directoryFlow.chatsFlow

    /**
     * A seat's chat bubble (`SeatViewModel.chatMessages`): the latest of [playerId]'s lines in [address]'s chat, none
     * while the seat is [active] (through `SeatFlatMapLatestFunction`) or without an address.
     */
    fun getChatMessages(playerId: String?, address: AbstractGameAddress?, active: Boolean): Flow<TableMessage2?> =
        if (address == null) emptyFlow()
        else flow { SeatFlatMapLatestFunction(this@ChatRepo, address).invoke(this, playerId to active) }
            .map { (it as List<TableMessage2>).lastOrNull() }

    /** A table's chat takes messages from a signed-in user only (as sendHeroMessage). */
    fun isChatAvailable(tableId: String): Boolean = authService.credentialsState.value != null

    /**
     * Returns null when nobody is signed in. The socket lookup runs before that check, so a
     * signed-out call still waits for the address's chat id first.
     */
    suspend fun sendHeroMessage(message: String, address: AbstractGameAddress): String? {
        // first() suspends until the cache yields a value for this address. If that flow completes
        // empty, it throws, and the init loop logs the error.
        val socketId = addressChatIds.observe(address).first()
        val user = authService.credentialsState.value ?: return null
        // The signed-in user's id is what fills the request's sender field.
        val tableId = user.id
        val request = ChatMessageRequest(
            content = ChatMessageText(message),
            chatId = ChatMessageSocketId(socketId as String),
            sender = ChatMessageTableId(tableId),
        )

        return chatRpcService.sendMessage(message = request)
    }

    /**
     * Every upstream value must be a TableAddress; any other value throws ClassCastException and
     * ends collection.
     */
    class SharedTableIdFlow(private val flow: MappedBetFlow) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect { address -> collector.emit((address as TableAddress).tableId) }
        }
    }
}
