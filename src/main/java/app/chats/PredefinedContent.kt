/*
 * Content that refers to a predefined item by id; typeName() reports its own TYPE_NAME.
 */
package app.chats

open class PredefinedContent(val id: String) : AbstractContent() {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Chats.PredefinedContent"
    }
}
