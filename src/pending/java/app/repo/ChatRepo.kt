package app.repo

import app.chat.ChatMessageRequest
import app.chat.ChatMessageSocketId
import app.chat.ChatMessageTableId
import app.chat.ChatMessageText
import app.chat.ChatRpcService
import ui.main.activity.AddressFlowFactory
import app.lobby2.MappedBetFlow
import app.logging.Logger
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
import kotlinx.coroutines.launch

internal class ChatRepo(
    rpc: RpcClient,
    val directoryFlow: ChatService,
    val tableFlow: ShareableTournamentService,
    val authService: AuthService,
    val coroutineScope: CoroutineScope,
) {
    val chatRpcService = ChatRpcService(rpc, "Chats")

    val chatsByAddress = LinkedHashMap<Any, Any>()

    /**
     * The unlimited buffer means sends never suspend, and messages are handled in the order they
     * were queued.
     */
    val heroChannel = Channel<Pair<String, AbstractGameAddress>>(Channel.UNLIMITED)

    /**
     * The consumer runs until the channel closes or coroutineScope is cancelled; messages still
     * queued at cancellation are dropped.
     */
    init {
        // Sends queued hero messages one after another; failures are only logged
        coroutineScope.launch {
            heroChannel.consumeEach { (message, address) ->
                runCatching { sendHeroMessage(message, address) }
                    .onFailure { error ->
                        if (Logger.treeCount() > 0) {
                            Logger.error(error, "Failed to send hero chat message")
                        }
                    }
            }
        }
    }

    val addressChatIds = GservicesStringCache(AddressFlowFactory(2, this))

    val sharedChatTableId = directoryFlow.chatsFlow

    suspend fun sendHeroMessage(message: String, address: AbstractGameAddress): String? {
        // Suspends until the address has produced at least one chat id.
        val socketId = addressChatIds.observe(address).first()
        // Without a signed-in user nothing is sent and null is returned, after the chat id lookup
        // has already run.
        val user = authService.userState().value ?: return null
        val tableId = user.id
        val request = ChatMessageRequest(
            message = ChatMessageText(message),
            socketId = ChatMessageSocketId(socketId),
            tableId = ChatMessageTableId(tableId),
        )

        return chatRpcService.sendMessage(request = request)
    }

    class SharedTableIdFlow(private val flow: MappedBetFlow<TableAddress>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect { address -> collector.emit(address.tableId) }
        }
    }
}
