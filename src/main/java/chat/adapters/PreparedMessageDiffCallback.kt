package chat.adapters

import androidx.recyclerview.widget.DiffUtil
import app.chat.message.QuickChatPreset

/** Quick chat rows: the same preset when equal (for PreparedMessageAdapter). */
class PreparedMessageDiffCallback : DiffUtil.ItemCallback<QuickChatPreset>() {
    override fun areItemsTheSame(oldItem: QuickChatPreset, newItem: QuickChatPreset) = oldItem == newItem
    override fun areContentsTheSame(oldItem: QuickChatPreset, newItem: QuickChatPreset) = oldItem == newItem
}
