/*
 * Received chat message with content, chat id, sender and a Long sentAt value, passing messageId
 * up to AbstractIncomingMessage; typeName() reports its own TYPE_NAME.
 */
package app.chats

open class TableMessage2(
    messageId: String,
    val content: AbstractContent,
    val chatId: AbstractChatId,
    val sender: AbstractSender,
    val sentAt: Long,
) : AbstractIncomingMessage(messageId) {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String =
            "Gazebo.Chats.IncomingMessage"
    }
}
