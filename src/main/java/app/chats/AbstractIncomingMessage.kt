/*
 * Base type for received chat messages, carrying a message id; typeName() returns its fixed
 * TYPE_NAME.
 */
package app.chats

import bridge.PokerValue
open class AbstractIncomingMessage(val messageId: String) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Chats.AbstractIncomingMessage"
    }
}
