package io.brivalia.client.ui.clubs.melvario.agents

import android.view.View
import androidx.compose.material.J2_2
import androidx.lifecycle.f0_2
import app.chat.MessageFilter
import app.chat.MessageFunction
import app.chat.ViewHolderFactory
import app.melvario.creditchips.ItemClickListener
import app.poker.ui.GenericListAdapter
import app.ui.binding.AgentItemBinding
import app.ui.binding.TextItemBinding
import dashboard.UserInfoViewModel

/**
 * Adapter for the agent list; each addViewType pairs a row filter with the factory that builds its
 * holder.
 */
class AgentsAdapter2(
    onItemClick: AgentItemFactoryWithActions,
) : GenericListAdapter<AgentListItem>(AgentItemDiffCallbackFilter()) {

    private val onItemClick: (AgentListItem.ClubAgent) -> Unit = onItemClick
    private val onSearchChanged: (String) -> Unit = AgentIdSink()

    init {
        // Registration order matters if more than one filter could accept the same item.
        addViewType(IsLoadingItemFilter(), UserInfoViewModel(2, this))
        addViewType(IsAgentItemFilter(), AgentItemFactory(0))
        addViewType(IsEmptyItemFilter(), f0_2(2, this))
        addViewType(MessageFilter(1), ViewHolderFactory(1))
        addViewType(MessageFunction(1), J2_2(this))
    }

    // region ClubAgent
    inner class ClubAgentViewHolder(private val binding: AgentItemBinding) :
        GenericListAdapter.ViewHolder<AgentListItem>(binding.root) {

        override fun bind(item: AgentListItem) {
            // The cast throws ClassCastException if this holder is handed any other row type, so
            // the view-type filters must route only ClubAgent rows here.
            item as AgentListItem.ClubAgent
            binding.agent = item
            binding.root.setOnClickListener(ItemClickListener(this@AgentsAdapter2, item, 2))
            // Forces the data binding to apply now, so a recycled row does not briefly show the
            // previous agent's values.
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
            // Throws if a non-FooterEmpty item reaches this holder; only the matching view-type
            // filter keeps that from happening.
            item as AgentListItem.FooterEmpty
            binding.text.text = item.footerText
        }
    }

    inner class SkeletonViewHolder(view: View) :
        GenericListAdapter.ViewHolder<AgentListItem.Skeleton>(view) {
    }
    // endregion
}
