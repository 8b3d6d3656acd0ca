/*
 * Base chat identifier type; typeName() returns its fixed TYPE_NAME string.
 */
package app.chats

import bridge.PokerValue
open class AbstractChatId : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Chats.AbstractChatId"
    }
}
