/*
 * Tells RecyclerView's DiffUtil which old and new rows are the same row and whether that row needs
 * rebinding. This lets list updates animate row by row instead of refreshing the whole list.
 */
package io.brivalia.client.ui.clubs.melvario.members

import androidx.recyclerview.widget.DiffUtil

class MembersDiffCallback : DiffUtil.ItemCallback<ClubMembersItem>() {
    override fun areItemsTheSame(
        oldItem: ClubMembersItem,
        newItem: ClubMembersItem
    ): Boolean {
        // Most row kinds match by kind alone. Member rows match only when their ids are equal, so
        // ClubMember rows with ids "7" and "7" are the same row, while ids "7" and "8" are not.
        return oldItem is ClubMembersItem.TimeIntervalButtons && newItem is ClubMembersItem.TimeIntervalButtons ||
            oldItem is ClubMembersItem.DownlineSummary && newItem is ClubMembersItem.DownlineSummary ||
            oldItem is ClubMembersItem.HeaderNew && newItem is ClubMembersItem.HeaderNew ||
            oldItem is ClubMembersItem.HeaderMembers && newItem is ClubMembersItem.HeaderMembers ||
            oldItem is ClubMembersItem.FooterEmpty && newItem is ClubMembersItem.FooterEmpty ||
            oldItem is ClubMembersItem.MemberShimmer && newItem is ClubMembersItem.MemberShimmer ||
            (oldItem is ClubMembersItem.ClubMember &&
                newItem is ClubMembersItem.ClubMember &&
                oldItem.id == newItem.id) ||
            oldItem is ClubMembersItem.SearchItem && newItem is ClubMembersItem.SearchItem ||
            oldItem is ClubMembersItem.ActiveDateRange && newItem is ClubMembersItem.ActiveDateRange
    }

    override fun areContentsTheSame(
        oldItem: ClubMembersItem,
        newItem: ClubMembersItem
    ): Boolean {
        // Uses data class equality, so a change to any field, such as isLoading or count, causes a
        // rebind.
        return oldItem == newItem
    }
}
