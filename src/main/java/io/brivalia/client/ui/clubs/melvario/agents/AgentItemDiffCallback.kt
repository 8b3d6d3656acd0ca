/*
 * Tells DiffUtil which agent-list rows are the same entry across two lists and whether a matched
 * row must be rebound. Contents are compared with equals, so any changed field rebinds the row.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import androidx.recyclerview.widget.DiffUtil

class AgentItemDiffCallback : DiffUtil.ItemCallback<AgentListItem>() {

    // Single rows match by type, agents by id.
    override fun areItemsTheSame(oldItem: AgentListItem, newItem: AgentListItem): Boolean {
        // Types not named here, such as TimeIntervalButtons, always give false, so DiffUtil
        // removes and reinserts that row instead of updating it in place.
        return (oldItem is AgentListItem.SearchItem && newItem is AgentListItem.SearchItem)
                || (oldItem is AgentListItem.DownlineSummary && newItem is AgentListItem.DownlineSummary)
                || (oldItem is AgentListItem.HeaderCaption && newItem is AgentListItem.HeaderCaption)
                || (oldItem is AgentListItem.ClubAgent && newItem is AgentListItem.ClubAgent && oldItem.id == newItem.id)
                || (oldItem is AgentListItem.Skeleton && newItem is AgentListItem.Skeleton)
                || (oldItem is AgentListItem.FooterEmpty && newItem is AgentListItem.FooterEmpty)
    }

    override fun areContentsTheSame(oldItem: AgentListItem, newItem: AgentListItem): Boolean {
        return oldItem == newItem
    }
}
