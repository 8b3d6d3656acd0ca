/*
 * Plain-text chat content; typeName() reports its own TYPE_NAME instead of the base content's.
 */
package app.chats

open class ChatMessageText(val text: String) : AbstractContent() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Chats.Text"
    }
}
