/*
 * A narrower DiffUtil callback for agent lists made of header caption, agent, skeleton and footer
 * rows, with contents compared by equals.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import androidx.recyclerview.widget.DiffUtil

class AgentItemDiffCallbackFilter : DiffUtil.ItemCallback<AgentListItem>() {

    // Single rows match by type, agents by id.
    override fun areItemsTheSame(oldItem: AgentListItem, newItem: AgentListItem): Boolean {
        // Search, summary and period rows never match here, so if a list holding them is diffed
        // with this callback, those rows are replaced rather than updated.
        return (oldItem is AgentListItem.HeaderCaption && newItem is AgentListItem.HeaderCaption)
                || (oldItem is AgentListItem.ClubAgent && newItem is AgentListItem.ClubAgent && oldItem.id == newItem.id)
                || (oldItem is AgentListItem.Skeleton && newItem is AgentListItem.Skeleton)
                || (oldItem is AgentListItem.FooterEmpty && newItem is AgentListItem.FooterEmpty)
    }

    override fun areContentsTheSame(oldItem: AgentListItem, newItem: AgentListItem): Boolean {
        return oldItem == newItem
    }
}
