/*
 * Outgoing message bundling content, target chat and sender; typeName() reports its own TYPE_NAME,
 * replacing the base class's.
 */
package app.chats

open class ChatMessageRequest(
    val content: AbstractContent,
    val chatId: AbstractChatId,
    val sender: AbstractSender,
) : AbstractOutgoingMessage() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String =
            "Gazebo.Chats.OutgoingMessage"
    }
}
