/*
 * Base type for a message sender; typeName() returns its fixed TYPE_NAME.
 */
package app.chats

import bridge.PokerValue
open class AbstractSender : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Chats.AbstractSender"
    }
}
