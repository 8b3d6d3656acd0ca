/*
 * Chat service client whose methods both forward their arguments through the rpc client, addressed
 * by the proxy string and SERVICE_NAME. sendMessage makes one call that returns a String, while
 * subscribeToChats opens a subscription delivered as a Flow of incoming message lists.
 */
package app.chats

import rpc.RpcService
import kotlinx.coroutines.flow.Flow
import app.registry.RpcClient

open class ChatRpcService(
    rpc: RpcClient,
    proxyString: String
) : RpcService(rpc, proxyString) {
    /**
     * The key is generated per call unless the caller supplies one, so passing the same key again
     * is how a retry reuses it.
     */
    suspend fun sendMessage(
        idempotenceKey: String = rpc.generateId("sendMessage"),
        message: AbstractOutgoingMessage,
    ): String = rpc.call(
        proxyString,
        SERVICE_NAME,
        "sendMessage",
        listOf(
            idempotenceKey,
            message
        ),
        listOf(String::class),
    )

    suspend fun subscribeToChats(
        chatIds: List<AbstractChatId>
    ): Flow<List<AbstractIncomingMessage>> = rpc.subscribe(
        proxyString,
        SERVICE_NAME,
        "subscribeToChats",
        listOf(chatIds),
        listOf(AbstractIncomingMessage::class)
    )

    companion object {
        const val SERVICE_NAME: String = "Gazebo.Chats.Service"
    }
}
