/*
 * Type 0 maps an incoming message to its messageId, which MessageMerger uses as its last sort key.
 * Any other type reports whether the value is AgentListItem.FooterEmpty.
 */
package app.chat

import app.chat.message.UIIncomingMessages
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

class MessageFunction(private val type: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (type) {
            0 -> {
                return (value as UIIncomingMessages).messageId
            }
            else -> {
                return value is AgentListItem.FooterEmpty
            }
        }
    }
}
