/*
 * Binds agents-list rows to RecyclerView holders on a generic adapter that chooses a holder
 * through predicates registered in init, with diffing by AgentItemDiffCallbackFilter. Agent rows
 * forward clicks, with the tapped ClubAgent, to the factory passed to the constructor, and footer
 * rows show their text.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import android.view.LayoutInflater
import android.view.View
import app.poker.ui.GenericListAdapter
import app.ui.binding.AgentItemBinding
import app.ui.binding.TextItemBinding
import melvario.agents.AgentIdSink
import melvario.agents.AgentItemFactoryWithActions
import melvario.agents.IsEmptyItemFilter

class AgentsAdapter2(
    onItemClick: AgentItemFactoryWithActions,
) : GenericListAdapter<AgentListItem>(AgentItemDiffCallbackFilter()) {

    /**
     * Wraps the constructor argument, invoked as a function, and shadows that parameter inside the
     * class so holders call it with the typed agent.
     */
    private val onItemClick: (AgentListItem.ClubAgent) -> Unit = { onItemClick(it) }
    internal val onSearchChanged: (String) -> Unit = AgentIdSink()

    init {
        // Registration order matters if more than one filter could accept the same item.
        // The change-agent list holds agents and its empty footer only (the other kinds' factories are scrambled).
        addViewType(IsEmptyItemFilter()) { ClubAgentViewHolder(AgentItemBinding.inflate(LayoutInflater.from(it.context), it, false)) }
        addViewType({ it is AgentListItem.FooterEmpty }) { FooterViewHolder(TextItemBinding.inflate(LayoutInflater.from(it.context), it)) }
    }

    // region ClubAgent
    inner class ClubAgentViewHolder(private val binding: AgentItemBinding) :
        GenericListAdapter.ViewHolder<AgentListItem>(binding.root) {

        override fun bind(item: AgentListItem) {
            // The cast throws ClassCastException for any other row kind, so only ClubAgent items
            // may be routed to this holder.
            item as AgentListItem.ClubAgent
            binding.setAgent(item)
            // The listener is reset on every bind because holders are recycled, and the lambda
            // captures this item rather than the first one bound.
            binding.root.setOnClickListener { onItemClick(item) }
            // Applies the data-binding changes now rather than on the next frame, so a reused row
            // never briefly shows the previous agent.
            binding.executePendingBindings()
        }
    }

    // region Caption
    inner class HeaderViewHolder(view: View) :
        GenericListAdapter.ViewHolder<AgentListItem.HeaderCaption>(view) {
    }

    // region Search
    inner class SearchViewHolder(view: View) :
        GenericListAdapter.ViewHolder<AgentListItem.SearchItem>(view) {
    }

    // region Stub
    inner class FooterViewHolder(private val binding: TextItemBinding) :
        GenericListAdapter.ViewHolder<AgentListItem>(binding.root) {

        override fun bind(item: AgentListItem) {
            // The same cast rule applies here: only FooterEmpty items may reach this holder.
            item as AgentListItem.FooterEmpty
            binding.text.text = item.footerText
        }
    }

    inner class SkeletonViewHolder(view: View) :
        GenericListAdapter.ViewHolder<AgentListItem.Skeleton>(view) {
    }
    // endregion
}
