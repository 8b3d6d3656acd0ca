package app.chat

/** Whether the table's chats have signalled since the chat dialog opened. */
sealed class ChatSignal {
    object Idle : ChatSignal()
    object Received : ChatSignal()
}
