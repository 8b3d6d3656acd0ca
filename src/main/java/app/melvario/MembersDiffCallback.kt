/*
 * Lets DiffUtil match club-member list rows between updates: header, footer and search rows pair
 * with a row of the same subtype, and members pair by id.
 */
package app.melvario

import androidx.recyclerview.widget.DiffUtil
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

class MembersDiffCallback : DiffUtil.ItemCallback<ClubMembersItem>() {
    override fun areContentsTheSame(
        oldItem: ClubMembersItem,
        newItem: ClubMembersItem
    ): Boolean {
        // This relies on ClubMembersItem's equals, so any difference it detects causes a rebind.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ClubMembersItem,
        newItem: ClubMembersItem
    ): Boolean {
        // Each single-instance row pairs with any row of its own subtype, so a change in its data
        // is shown as an update in place.
        if (oldItem is ClubMembersItem.HeaderNew && newItem is ClubMembersItem.HeaderNew) {
            return true
        }
        if (oldItem is ClubMembersItem.HeaderMembers && newItem is ClubMembersItem.HeaderMembers) {
            return true
        }
        if (oldItem is ClubMembersItem.FooterEmpty && newItem is ClubMembersItem.FooterEmpty) {
            return true
        }
        if (oldItem is ClubMembersItem.ClubMember && newItem is ClubMembersItem.ClubMember) {
            // Matching by id keeps a member whose other fields changed as the same row.
            return oldItem.id == newItem.id
        }

        if (oldItem is ClubMembersItem.SearchItem && newItem is ClubMembersItem.SearchItem) {
            return true
        }

        if (oldItem is ClubMembersItem.HeaderMembersWithSelector && newItem is ClubMembersItem.HeaderMembersWithSelector) {
            return true
        }

        // Rows of different subtypes never match, so changing HeaderMembers to
        // HeaderMembersWithSelector is treated as a removal plus an insertion.
        return false
    }

}
