/*
 * Tells ListAdapter how to diff message lists: two items are the same entry only when they are
 * fully equal, and their contents count as unchanged when their messageId values match.
 */
package chat.adapters

import androidx.recyclerview.widget.DiffUtil
import app.chat.message.UIIncomingMessages

class MessageDiffCallback : DiffUtil.ItemCallback<UIIncomingMessages>() {

    override fun areItemsTheSame(
        oldItem: UIIncomingMessages,
        newItem: UIIncomingMessages
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: UIIncomingMessages,
        newItem: UIIncomingMessages
    ) = oldItem.messageId == newItem.messageId

}
