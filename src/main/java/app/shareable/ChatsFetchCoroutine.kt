/*
 * Turns each chat id into a socket id, subscribes to all of them in one call and keeps only table
 * messages.
 */
package app.shareable

import app.chats.ChatMessageSocketId

internal suspend fun chatsFetchCoroutine(service: ChatService, chatIds: List<String>): ChatsFlow {
    val list = chatIds.map { ChatMessageSocketId(it) }
    return ChatsFlow(service.chatApi.subscribeToChats(list))
}
