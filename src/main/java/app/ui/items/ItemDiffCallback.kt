package app.ui.items

import androidx.recyclerview.widget.DiffUtil
import app.club.members.MemberListItem

/**
 * Provides diff callback for content updates between different type of items for [ItemAdapter]
 */
class ItemDiffCallback : DiffUtil.ItemCallback<MemberListItem>() {

    /**
     * Defines whether two items represent the same data element.
     */
    override fun areItemsTheSame(oldItem: MemberListItem, newItem: MemberListItem): Boolean {
        // Identity uses full equality, so an item whose fields change is treated as removed and
        // reinserted rather than changed in place.
        return oldItem == newItem
    }

    /**
     * Defines whether contents of two items are the same.
     */
    override fun areContentsTheSame(oldItem: MemberListItem, newItem: MemberListItem): Boolean {
        // Headers and Empty items carry no compared content, so any two count as unchanged;
        // differing subtypes always report false.
        return if (oldItem is MemberListItem.MemberHeader && newItem is MemberListItem.MemberHeader) {
            true
        } else if (oldItem is MemberListItem.MemberItem && newItem is MemberListItem.MemberItem) {
            // Member items have the same content when their ids match.
            oldItem.id == newItem.id
        } else if (oldItem is MemberListItem.Empty && newItem is MemberListItem.Empty) {
            true
        } else false
    }

}
