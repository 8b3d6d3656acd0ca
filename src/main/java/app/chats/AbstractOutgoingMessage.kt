/*
 * Base type for messages being sent; typeName() returns this class's fixed TYPE_NAME.
 */
package app.chats

import bridge.PokerValue
open class AbstractOutgoingMessage : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Chats.AbstractOutgoingMessage"
    }
}
