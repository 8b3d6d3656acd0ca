package io.brivalia.client.ui.clubs.melvario.agents

import android.view.LayoutInflater
import android.view.View
import databinding.AgentCaptionBinding
import app.ui.binding.AgentItemBinding
import app.ui.binding.InputFormBinding
import app.ui.binding.TextItemBinding
import app.ui.binding.TextStateBinding
import io.brivalia.client.R
import app.poker.ui.GenericListAdapter

/**
 * Each AgentListItem subtype maps to one view type, matched by its predicate; an item with no
 * matching predicate has no holder.
 */
class AgentsAdapter(
        val onHeaderClick: (AgentListItem.ClubAgent) -> Unit,
        val onSortClick: () -> Unit,
        val onSearchClick: () -> Unit,
        val onFilterClick: () -> Unit,
        val onPeriodClick: () -> Unit,
        val onUploadClick: () -> Unit)
    : GenericListAdapter<AgentListItem>(
        AgentItemDiffCallback()
) {

    init {
        // Each predicate checks one subtype and no two overlap, so the order of registration does
        // not change which holder is chosen.
        addViewType({ it is AgentListItem.ClubAgent }, { parent ->
            AgentViewHolder(AgentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        })
        addViewType({ it is AgentListItem.DownlineSummary }, { parent ->
            AgentHeaderViewHolder(InputFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        })
        addViewType({ it is AgentListItem.FooterEmpty }, { parent ->
            AgentCountViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        })
        addViewType({ it is AgentListItem.HeaderCaption }, { parent ->
            AgentActionViewHolder(AgentCaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        })
        addViewType({ it is AgentListItem.SearchItem }, { parent ->
            AgentDetailViewHolder(TextStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        })
        addViewType({ it is AgentListItem.Skeleton }, { parent ->
            EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_skeleton, parent, false))
        })
        // Loading rows have no identity match in AgentItemDiffCallback, so they are re-created on
        // every list update.
        addViewType({ it is AgentListItem.Loading }, { parent ->
            LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_loading, parent, false))
        })
    }

    inner class AgentViewHolder(val binding: AgentItemBinding) : GenericListAdapter.ViewHolder<AgentListItem.ClubAgent>(binding.root) {

        override fun bind(item: AgentListItem.ClubAgent) {
            item.let { agent ->
                binding.agent = agent
                // Listener is set again on each bind so a recycled view always reports the agent
                // it currently shows.
                binding.root.setOnClickListener { onHeaderClick(agent) }
                binding.executePendingBindings()
            }
        }
    }

    inner class AgentActionViewHolder(val binding: AgentCaptionBinding) : GenericListAdapter.ViewHolder<AgentListItem.HeaderCaption>(binding.root) {

        override fun bind(item: AgentListItem.HeaderCaption) {
            item.let { agent ->
                binding.agent = agent
                // Only the menu button is clickable; no pending bindings are executed, so the
                // caption text updates on the next frame.
                binding.menuButton.setOnClickListener {
                    onSortClick()
                }
            }
        }
    }

    inner class AgentHeaderViewHolder(val binding: InputFormBinding) : GenericListAdapter.ViewHolder<AgentListItem.DownlineSummary>(binding.root) {

        override fun bind(item: AgentListItem.DownlineSummary) {
            item.let {
                binding.first = it.title
                binding.third = it.downlineTitle
                binding.second = it.items
                binding.fourth = it.turnover
                binding.fifth = it.week
                // canUploadXls is bound to the enabled flag of the summary form.
                binding.enabled = it.canUploadXls
                binding.executePendingBindings()
            }
        }
    }

    /**
     * One row carries three tap targets: title opens the period choice, hint opens search,
     * subtitle opens the filter.
     */
    inner class AgentDetailViewHolder(val binding: TextStateBinding) : GenericListAdapter.ViewHolder<AgentListItem.SearchItem>(binding.root) {

        override fun bind(item: AgentListItem.SearchItem) {
            item.let {
                binding.state = it.searchState
                binding.expanded = it.showCourse

                binding.titleView.setOnClickListener {
                    onPeriodClick()
                }

                binding.hintView.setOnClickListener {
                    onSearchClick()
                }

                binding.subtitleView.setOnClickListener {
                    onFilterClick()
                }

                binding.executePendingBindings()
            }
        }
    }

    /**
     * Sets the text directly, without data binding, so no executePendingBindings call is needed.
     */
    inner class AgentCountViewHolder(val binding: TextItemBinding) : GenericListAdapter.ViewHolder<AgentListItem.FooterEmpty>(binding.root) {

        override fun bind(item: AgentListItem.FooterEmpty) {
            item.let {
                binding.textView.text = it.title
            }
        }
    }

    /**
     * Skeleton and Loading rows show static layouts and bind no data.
     */
    class EmptyViewHolder(view: View) : GenericListAdapter.ViewHolder<AgentListItem.Skeleton>(view)
    class LoadingViewHolder(view: View) : GenericListAdapter.ViewHolder<AgentListItem.Loading>(view)
}
