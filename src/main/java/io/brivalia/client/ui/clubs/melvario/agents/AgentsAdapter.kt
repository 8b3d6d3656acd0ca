/*
 * Turns the agents list into rows and routes each tap in them to the callbacks passed in. The init
 * block pairs a test on the item with a factory for that row's holder, one per row type, and each
 * holder's bind fills its views. Every bind sets its click listeners again, so a recycled view
 * calls back for the item it now shows. Rows are diffed with AgentItemDiffCallback.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import android.view.LayoutInflater
import android.view.View
import app.ui.binding.AgentItemBinding3 as AgentCaptionBinding
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.AgentItemBinding
import app.ui.binding.TextItemBinding
import io.brivalia.client.R
import app.poker.ui.GenericListAdapter
import app.poker.ui.toDateRange
import app.repo.PeriodFilter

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

    /**
     * Each addViewType gives a predicate on the item and a function that inflates the holder's
     * layout into the parent without attaching it.
     */
    init {
        addViewType({ it is AgentListItem.ClubAgent }, { parent ->
            AgentViewHolder(AgentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        })
        // The summary holder is made for items accepted by ValueConverter(1), which is cast to a
        // predicate without a check.
        @Suppress("UNCHECKED_CAST") addViewType(app.functions.ValueConverter(1) as (AgentListItem) -> Boolean, { parent ->
            AgentHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_summary, parent, false))
        })
        // Footer rows get their holder from MelvaRioHeaderFactory, cast unchecked to a factory of
        // FooterEmpty holders.
        @Suppress("UNCHECKED_CAST") addViewType({ it is AgentListItem.FooterEmpty },
            melvario.agents.MelvaRioHeaderFactory() as (android.view.ViewGroup) -> GenericListAdapter.ViewHolder<AgentListItem.FooterEmpty>)
        addViewType({ it is AgentListItem.HeaderCaption }, { parent ->
            AgentActionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558712, parent, false))
        })
        addViewType({ it is AgentListItem.SearchItem }, { parent ->
            AgentDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_search, parent, false))
        })
        addViewType({ it is AgentListItem.Skeleton }, { parent ->
            EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_skeleton, parent, false))
        })
        // Period rows use the loading layout; LoadingViewHolder below fills its period text.
        addViewType({ it is AgentListItem.TimeIntervalButtons }, { parent ->
            LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_loading, parent, false))
        })
    }

    inner class AgentViewHolder(val binding: AgentItemBinding) : GenericListAdapter.ViewHolder<AgentListItem.ClubAgent>(binding.root) {

        override fun bind(item: AgentListItem.ClubAgent) {
            item.let { agent ->
                binding.setAgent(agent)
                // The lambda captures this agent, so a tap reports the item bound last, not the
                // one the view first showed.
                binding.root.setOnClickListener { onHeaderClick(agent) }
                // Runs the pending binding now rather than on the next frame, so a reused view
                // does not briefly show the previous agent.
                binding.executePendingBindings()
            }
        }
    }

    inner class AgentActionViewHolder(val binding: AgentCaptionBinding) : GenericListAdapter.ViewHolder<AgentListItem.HeaderCaption>(binding.root) {

        override fun bind(item: AgentListItem.HeaderCaption) {
            item.let { agent ->
                binding.setAgent(agent)
                // Only the menu button is clickable; the caption itself comes from the binding's
                // agent variable.
                binding.menuButton.setOnClickListener {
                    onSortClick()
                }
            }
        }
    }

    /**
     * Looks views up by id on each bind; the !! makes a missing id in item_club_host_agent_summary
     * throw at bind time.
     */
    inner class AgentHeaderViewHolder(val binding: View) : GenericListAdapter.ViewHolder<AgentListItem.DownlineSummary>(binding) {

        override fun bind(item: AgentListItem.DownlineSummary) {
            item.let {
                binding.findViewById<TextView>(R.id.winningsText)!!.text = it.winnings
                binding.findViewById<TextView>(R.id.handsText)!!.text = it.hands
                binding.findViewById<TextView>(R.id.rakeText)!!.text = it.rake
                binding.findViewById<TextView>(R.id.sendOutText)!!.text = it.sendOut
                binding.findViewById<TextView>(R.id.claimedBackText)!!.text = it.claimedBack
                // The export button is enabled once the totals are loaded.
                binding.findViewById<View>(R.id.uploadButton)!!.apply {
                    isEnabled = !it.isLoading
                    // The listener is set even while loading; a disabled view delivers no clicks,
                    // so onUploadClick fires only when isLoading is false.
                    setOnClickListener { onUploadClick() }
                }
            }
        }
    }

    inner class AgentDetailViewHolder(val binding: View) : GenericListAdapter.ViewHolder<AgentListItem.SearchItem>(binding) {

        /**
         * The item's data is not read; the row only maps its three views to the period, search and
         * filter callbacks.
         */
        override fun bind(item: AgentListItem.SearchItem) {
            item.let {
                binding.findViewById<View>(R.id.titleView)!!.setOnClickListener {
                    onPeriodClick()
                }

                binding.findViewById<View>(R.id.hintView)!!.setOnClickListener {
                    onSearchClick()
                }

                binding.findViewById<View>(R.id.subtitleView)!!.setOnClickListener {
                    onFilterClick()
                }
            }
        }
    }

    /**
     * Declared without inner, so it holds no adapter reference and cannot reach the click
     * callbacks.
     */
    class AgentCountViewHolder(val binding: TextItemBinding) : GenericListAdapter.ViewHolder<AgentListItem.FooterEmpty>(binding.root) {

        override fun bind(item: AgentListItem.FooterEmpty) {
            item.let {
                binding.text.text = it.footerText
            }
        }
    }

    /**
     * Skeleton rows show the layout as inflated, with no bind override here.
     */
    class EmptyViewHolder(view: View) : GenericListAdapter.ViewHolder<AgentListItem.Skeleton>(view)
    inner class LoadingViewHolder(view: View) : GenericListAdapter.ViewHolder<AgentListItem.TimeIntervalButtons>(view) {

        /** The period row: the chosen period, as its days (all time by name, as the member details label it); a tap opens the period choice. */
        override fun bind(item: AgentListItem.TimeIntervalButtons) {
            // Only a value equal to PeriodFilter.OverallPeriod takes the named label; any other
            // filter goes through toDateRange, and its from and to fill the two placeholders of
            // app_date_range.
            itemView.findViewById<TextView>(R.id.periodText)!!.text = if (item.currentType == PeriodFilter.OverallPeriod) itemView.context.getString(R.string.overall)
                else item.currentType.toDateRange().let { itemView.context.getString(R.string.app_date_range, it.from, it.to) }
            itemView.setOnClickListener { onPeriodClick() }
        }
    }
}
