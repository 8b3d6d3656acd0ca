/*
 * Sender holding a user id; typeName() reports its own TYPE_NAME, not the base sender's.
 */
package app.chats

open class ChatMessageTableId(
    val userId: String
) : AbstractSender() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String =
            "Gazebo.Chats.UserSender"
    }
}
