/*
 * Chat identifier holding a table id; typeName() reports its own TYPE_NAME instead of the base
 * one.
 */
package app.chats

open class ChatMessageSocketId(val tableId: String) : AbstractChatId() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String =
            "Gazebo.Chats.TableChatId"
    }
}
