package io.brivalia.client.ui.clubs.melvario.members

import app.melvario.creditchips.FilterClickListener
import app.melvario.creditchips.FragmentActionCallback
import app.melvario.creditchips.FragmentCallback
import app.melvario.creditchips.HintClickListener
import app.melvario.creditchips.MemberClickHandler
import app.melvario.creditchips.MemberMenuListener
import app.melvario.creditchips.MemberRemoveListener
import app.melvario.creditchips.MultiActionLambda
import app.melvario.creditchips.SearchTextWatcher
import app.melvario.creditchips.SubtitleClickListener
import app.onboarding.FactoryThunk
import app.onboarding.FilterSource
import app.onboarding.ProviderThunk
import app.table.flow.ClickListener
import app.table.flow.ShowOrClickListener
import app.ui.binding.ClubMemberRowBinding
import app.ui.binding.EditTextBinding
import app.ui.binding.EmptyBinding3
import app.ui.binding.MemberItemBinding
import app.ui.binding.MemberItemBinding3
import app.ui.binding.PageIndexBinding
import app.ui.binding.ShimmerBinding3
import app.ui.binding.TextItemBinding
import app.ui.binding.TextStateBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import b1.ColorResolver
import melvario.league.createorjoin.OptionalClickListener
import io.brivalia.client.R
import ui.ratetable.FragmentLambda
import ui.ratetable.RateTableLambda
import ui.ratetable.StatsListItem

/**
 * Items arrive through submitList; MembersDiffCallback decides which rows are rebound, so a field
 * it does not compare may not refresh a visible row.
 */
class ClubMembersAdapter(
    val memberClickListener: FragmentCallback,
    val inviteListener: FragmentActionCallback,
    val removeListener: MemberClickHandler,
    val blockListener: RateTableLambda,
    val moveListener: FragmentLambda,
    val rosterSource: ProviderThunk,
    val filterSource: FilterSource,
    val searchSource: FactoryThunk,
    val itemSource: StatsListItem
) :
    ListAdapter<ClubMembersItem, RecyclerView.ViewHolder>(MembersDiffCallback()) {

    // The view type of an item is the index of its class in this list.
    private val itemTypes = listOf<Class<out ClubMembersItem>>(
        ClubMembersItem.TimeIntervalButtons::class.java,
        ClubMembersItem.DownlineSummary::class.java,
        ClubMembersItem.ClubMember::class.java,
        ClubMembersItem.HeaderNew::class.java,
        ClubMembersItem.HeaderMembers::class.java,
        ClubMembersItem.FooterEmpty::class.java,
        ClubMembersItem.SearchItem::class.java,
        ClubMembersItem.MemberShimmer::class.java,
        ClubMembersItem.ActiveDateRange::class.java
    )

    /**
     * The returned value is the index of the item's exact class in itemTypes, so every
     * ClubMembersItem subclass that can reach this adapter must be listed there; an unlisted class
     * yields -1, and itemTypes[-1] in onCreateViewHolder would throw IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int {
        // This compares runtime classes with ==, so only the exact listed class matches; a
        // subclass of a listed item type gets -1.
        val c = getItem(position).javaClass
        itemTypes.forEachIndexed { index, it ->
            if (it == c) return index
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always a value produced by getItemViewType, so it indexes the same list;
        // reordering itemTypes changes the numbers but keeps the two methods in step.
        val type = itemTypes[viewType]
        return when (type) {
            ClubMembersItem.TimeIntervalButtons::class.java -> {
                val binding = TextStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                MemberViewHolder(binding)
            }
            ClubMembersItem.DownlineSummary::class.java -> {
                val binding = ShimmerBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BalanceViewHolder(binding)
            }
            ClubMembersItem.ClubMember::class.java -> {
                val binding = ClubMemberRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ListItemViewHolder(binding)
            }
            ClubMembersItem.HeaderNew::class.java -> {
                val binding =
                    PageIndexBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HeaderViewHolder(binding)
            }
            ClubMembersItem.HeaderMembers::class.java -> {
                val binding = MemberItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FilterViewHolder(binding)
            }
            ClubMembersItem.FooterEmpty::class.java -> {
                val binding = TextItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                return PlaceholderViewHolder(binding.root)
            }
            ClubMembersItem.SearchItem::class.java -> {
                val binding = EditTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                // The watcher is attached once when the holder is created, not on bind, so a
                // recycled search row never collects extra watchers.
                binding.searchTextInput.addTextChangedListener(SearchTextWatcher(this))
                return SearchViewHolder(binding.root)
            }
            ClubMembersItem.MemberShimmer::class.java -> {
                val binding = EmptyBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding.root)
            }
            ClubMembersItem.ActiveDateRange::class.java -> {
                val binding = MemberItemBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // SearchItem, FooterEmpty and MemberShimmer have nothing to bind and fall through to the
        // else branch; their holders keep what was set at creation.
        when (item) {
            is ClubMembersItem.TimeIntervalButtons -> {
                holder as MemberViewHolder
                holder.binding.title = item.currentType
                holder.binding.hint = item.isLocaleInEn
                holder.binding.selected = true
                holder.binding.titleView.setOnClickListener(ClickListener(1, this))
                holder.binding.hintView.setOnClickListener(HintClickListener(this))
                holder.binding.subtitleView.setOnClickListener(SubtitleClickListener(0, this))
                // executePendingBindings applies the new values now rather than on the next frame,
                // so the row is measured with its current content.
                holder.binding.executePendingBindings()
            }
            is ClubMembersItem.DownlineSummary -> {
                holder as BalanceViewHolder
                holder.binding.run {
                    thirdLabel = item.rake
                    firstLabel = item.hands
                    secondLabel = item.winnings
                    loading = item.isLoading
                    executePendingBindings()

                    // The sign is found with contains, anywhere in the text, and "-" is checked
                    // first; a string holding both signs gets R.color.caviar, and one with neither
                    // gets R.color.menuItem.
                    val winColorResolveId = when {
                        item.winnings.contains("-") -> R.color.caviar
                        item.winnings.contains("+") -> R.color.negative
                        else -> R.color.menuItem
                    }
                    // The color is set directly on the view after executePendingBindings, so it is
                    // applied after the binding has written the labels and is not overwritten by
                    // it.
                    holder.binding.statisticItem.subtitleView.setTextColor(
                        ColorResolver.getColor(
                            root.context,
                            winColorResolveId
                        )
                    )
                }
            }
            is ClubMembersItem.ClubMember -> {
                holder as ListItemViewHolder
                // Every listener is set again on each bind because holders are recycled; passing
                // null for new members clears a row listener left over from a member bound
                // earlier.
                holder.binding.run {
                    model = item
                    // The listener captures this item, so a rebind is needed for a click to refer
                    // to the row's current member.
                    moreButton.setOnClickListener(MemberMenuListener(this@ClubMembersAdapter, item, 0))
                    removeButton.setOnClickListener(MemberRemoveListener(this@ClubMembersAdapter, item))
                    // New members get no row click listener.
                    root.setOnClickListener(
                        if (item.isNew) null
                        else OptionalClickListener(1, MultiActionLambda(this@ClubMembersAdapter, 0, item))
                    )
                    executePendingBindings()
                }
            }
            is ClubMembersItem.HeaderNew -> {
                holder as HeaderViewHolder
                holder.binding.pageIndex = item.count
                holder.binding.executePendingBindings()
            }
            is ClubMembersItem.HeaderMembers -> {
                holder as FilterViewHolder
                holder.binding.member = item
                holder.binding.executePendingBindings()
                val btnFilter = holder.binding.btnFilter
                // btnFilter is passed to the listener along with the adapter, so the listener gets
                // the button itself as well as the adapter.
                btnFilter.setOnClickListener(FilterClickListener(this, btnFilter))
            }
            is ClubMembersItem.ActiveDateRange -> {
                holder as ActionViewHolder
                holder.binding.member = item
                holder.binding.executePendingBindings()
                holder.binding.root.setOnClickListener(ShowOrClickListener(1, this))
            }
            else -> Unit
        }
    }

    inner class MemberViewHolder(val binding: TextStateBinding) : BaseViewHolder(binding.root)

    inner class BalanceViewHolder(val binding: ShimmerBinding3) : BaseViewHolder(binding.root)

    inner class ListItemViewHolder(val binding: ClubMemberRowBinding) :
        BaseViewHolder(binding.root)

    inner class ActionViewHolder(val binding: MemberItemBinding3) : BaseViewHolder(binding.root)

    inner class FilterViewHolder(val binding: MemberItemBinding) : BaseViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: PageIndexBinding) : BaseViewHolder(binding.root)

    inner class SearchViewHolder(itemView: View) : BaseViewHolder(itemView)

    inner class EmptyViewHolder(view: View) : BaseViewHolder(view)

    inner class PlaceholderViewHolder(view: View) : BaseViewHolder(view)

    /**
     * The common base lets onCreateViewHolder return any of the holder kinds under one type, and
     * the casts in onBindViewHolder rely on each item class always getting the holder created for
     * it.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
