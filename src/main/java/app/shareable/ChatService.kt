/*
 * Holds the chat RPC client, a refresh signal flow and a per-key cache whose entries are built by
 * ListUpdateHandler in mode 0, turning a list of chat ids into a shared flow of table messages.
 */
package app.shareable

import app.dravefen.GservicesStringCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.chats.TableMessage2
import app.registry.RpcClient
import app.chats.ChatRpcService

class ChatService(scope: CoroutineScope, rpc: RpcClient) {
    val chatApi = ChatRpcService(rpc, "Chats")
    /**
     * The one extra buffer slot lets a non-suspending tryEmit hold one pending signal while
     * subscribers are busy.
     */
    val chatsChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val chatsFlow = chatsChannel
    /**
     * ListUpdateHandler is declared over List<*> and Any?, so it is cast to the typed function the
     * cache expects.
     */
    @Suppress("UNCHECKED_CAST")
    val chatsLazy = GservicesStringCache(ListUpdateHandler(scope, 0, this) as (List<String>) -> SharedFlow<List<TableMessage2>>)
}
