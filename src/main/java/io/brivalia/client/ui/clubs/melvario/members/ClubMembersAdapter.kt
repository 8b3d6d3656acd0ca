/*
 * Shows a club's member list in a RecyclerView as a mix of row kinds: period buttons, a totals
 * summary, headers, a filter row, a search box, member rows, placeholders and a date-range row.
 * Each ClubMembersItem in the submitted list gets a view type equal to the index of its class in
 * itemTypes. onCreateViewHolder uses that index to pick a layout, and onBindViewHolder fills the
 * row and wires its clicks to the constructor callbacks. The three layouts held as plain Views are
 * read with findViewById on every bind. The others go through generated binding classes.
 */
package io.brivalia.client.ui.clubs.melvario.members

import app.ui.binding.EditTextBinding
import app.ui.binding.EmptyBinding3
import app.ui.binding.MemberItemBinding
import app.ui.binding.MemberItemBinding3
import app.ui.binding.PageIndexBinding
import app.ui.binding.TextItemBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat as ColorResolver
import androidx.core.widget.doAfterTextChanged
import io.brivalia.client.R

/**
 * The callbacks are the fragment's lambdas. The period, summary and member rows are plain layouts.
 * Items arrive through submitList; MembersDiffCallback decides which rows are rebound, so a field
 * it does not compare may not refresh a visible row.
 */
class ClubMembersAdapter(
    val memberClickListener: (ClubMembersItem.ClubMember) -> Unit,
    val inviteListener: (ClubMembersItem.ClubMember) -> Unit,
    val removeListener: (ClubMembersItem.ClubMember) -> Unit,
    val blockListener: (String) -> Unit,
    val moveListener: () -> Unit,
    val rosterSource: () -> Unit,
    val filterSource: () -> Unit,
    val searchSource: () -> Unit,
    val itemSource: () -> Unit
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
     * Compares the item's exact runtime class with each entry in itemTypes, so a subclass of a
     * listed type does not match and falls through to -1.
     */
    override fun getItemViewType(position: Int): Int {
        val c = getItem(position).javaClass
        // The first match wins. For a ClubMember item this returns 2, because it is the third
        // class in the list.
        itemTypes.forEachIndexed { index, it ->
            if (it == c) return index
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the index that getItemViewType produced, so both methods depend on the order
        // of itemTypes. Reordering the list is harmless only because both methods read the same
        // list.
        val type = itemTypes[viewType]
        return when (type) {
            ClubMembersItem.TimeIntervalButtons::class.java -> {
                // TextStateBinding's three views, as the agents tab's row has them.
                MemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_search, parent, false))
            }
            ClubMembersItem.DownlineSummary::class.java -> {
                // The same totals as the agents tab's summary row.
                BalanceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_club_host_agent_summary, parent, false))
            }
            ClubMembersItem.ClubMember::class.java -> {
                ListItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_club_member, parent, false))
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
                // This branch and the next two leave the when with an explicit return. The other
                // branches yield the holder as the when's value.
                return PlaceholderViewHolder(binding.root)
            }
            ClubMembersItem.SearchItem::class.java -> {
                val binding = EditTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
                // The listener is attached once, when the holder is created, not on each bind.
                // Every edit sends the box's whole current text to blockListener, so typing "ab"
                // sends "a" and then "ab".
                binding.editText.doAfterTextChanged { blockListener(it.toString()) }
                return SearchViewHolder(binding.root)
            }
            ClubMembersItem.MemberShimmer::class.java -> {
                val binding = EmptyBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The shimmer row and the empty footer get no binding work; onBindViewHolder
                // reaches its else branch for them.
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
        when (item) {
            is ClubMembersItem.TimeIntervalButtons -> {
                holder as MemberViewHolder
                // All three click listeners are reassigned on every bind. The title shows
                // currentType through toString, and each of the three views triggers a different
                // callback: rosterSource, filterSource or searchSource.
                holder.binding.findViewById<TextView>(R.id.titleView)!!.apply { text = item.currentType.toString(); setOnClickListener { rosterSource() } }
                // The two choices the fragment gives them: today and all time.
                holder.binding.findViewById<TextView>(R.id.hintView)!!.apply { setText(R.string.transactions_today); setOnClickListener { filterSource() } }
                holder.binding.findViewById<TextView>(R.id.subtitleView)!!.apply { setText(R.string.period_all_time); setOnClickListener { searchSource() } }
            }
            is ClubMembersItem.DownlineSummary -> {
                holder as BalanceViewHolder
                holder.binding.run {
                    findViewById<TextView>(R.id.rakeText)!!.text = item.rake
                    findViewById<TextView>(R.id.handsText)!!.text = item.hands
                    findViewById<TextView>(R.id.winningsText)!!.text = item.winnings
                    findViewById<TextView>(R.id.sendOutText)!!.text = item.sendOut
                    findViewById<TextView>(R.id.claimedBackText)!!.text = item.claimedBack
                    // The members' totals have no export (the agents tab's summary has).
                    findViewById<View>(R.id.uploadButton)!!.visibility = View.GONE

                    // The winnings text picks its colour by sign character, checking "-" first.
                    // "-12.50" uses caviar, "+3" uses negative, and "0" uses menuItem. A string
                    // containing both signs gets caviar.
                    val winColorResolveId = when {
                        item.winnings.contains("-") -> R.color.caviar
                        item.winnings.contains("+") -> R.color.negative
                        else -> R.color.menuItem
                    }
                    // The colour is set on every bind, so a recycled row never keeps the colour of
                    // an earlier summary.
                    findViewById<TextView>(R.id.winningsText)!!.setTextColor(
                        ColorResolver.getColor(
                            context,
                            winColorResolveId
                        )
                    )
                }
            }
            is ClubMembersItem.ClubMember -> {
                holder as ListItemViewHolder
                holder.binding.run {
                    findViewById<TextView>(R.id.nameView)!!.text = item.name
                    findViewById<TextView>(R.id.displayIdView)!!.text = item.displayId
                    // A new member shows no stats. Any other member shows rake and hands joined by
                    // " / ", for example "12 / 40".
                    findViewById<TextView>(R.id.statsView)!!.text = if (item.isNew) "" else "${item.rake} / ${item.hands}"
                    // The listener captures this item, so a rebind is needed for a click to refer
                    // to the row's current member. A waiting player's row offers accept and decline.
                    findViewById<View>(R.id.moreButton)!!.apply { visibility = if (item.isNew) View.VISIBLE else View.GONE; setOnClickListener { inviteListener(item) } }
                    // Both buttons are shown only for new members, and their visibility is set on
                    // every bind. A recycled row therefore cannot keep buttons left over from a
                    // previous new member.
                    findViewById<View>(R.id.removeButton)!!.apply { visibility = if (item.isNew) View.VISIBLE else View.GONE; setOnClickListener { removeListener(item) } }
                    // New members get no row click listener.
                    setOnClickListener(if (item.isNew) null else View.OnClickListener { memberClickListener(item) })
                }
            }
            is ClubMembersItem.HeaderNew -> {
                holder as HeaderViewHolder
                // Sets the page index from item.count. executePendingBindings then applies the
                // data-binding change at once, so the row shows the new value before RecyclerView
                // lays it out.
                holder.binding.setPageIndex(item.count)
                holder.binding.executePendingBindings()
            }
            is ClubMembersItem.HeaderMembers -> {
                holder as FilterViewHolder
                // The whole HeaderMembers item is handed to the layout's binding variable. The
                // button's listener is set after the pending bindings run.
                holder.binding.setMember(item)
                holder.binding.executePendingBindings()
                val btnFilter = holder.binding.mActionButton
                // The filter button opens the members filter sheet (the fragment's callback).
                btnFilter.setOnClickListener { moveListener() }
            }
            is ClubMembersItem.ActiveDateRange -> {
                holder as ActionViewHolder
                // As with the members header, the item is bound immediately. A click anywhere on
                // the root view calls itemSource with no arguments.
                holder.binding.setMember(item)
                holder.binding.executePendingBindings()
                holder.binding.root.setOnClickListener { itemSource() }
            }
            else -> Unit
        }
    }

    /**
     * MemberViewHolder, BalanceViewHolder and ListItemViewHolder keep the inflated root View under
     * the name binding. Their binds find views by id each time instead of caching them.
     */
    inner class MemberViewHolder(val binding: View) : BaseViewHolder(binding)

    inner class BalanceViewHolder(val binding: View) : BaseViewHolder(binding)

    inner class ListItemViewHolder(val binding: View) :
        BaseViewHolder(binding)

    /**
     * ActionViewHolder, FilterViewHolder and HeaderViewHolder keep their generated binding
     * objects, which onBindViewHolder uses for the setters and executePendingBindings.
     */
    inner class ActionViewHolder(val binding: MemberItemBinding3) : BaseViewHolder(binding.root)

    inner class FilterViewHolder(val binding: MemberItemBinding) : BaseViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: PageIndexBinding) : BaseViewHolder(binding.root)

    /**
     * SearchViewHolder, EmptyViewHolder and PlaceholderViewHolder keep nothing beyond the item
     * view, since their rows are not filled at bind time.
     */
    inner class SearchViewHolder(itemView: View) : BaseViewHolder(itemView)

    inner class EmptyViewHolder(view: View) : BaseViewHolder(view)

    inner class PlaceholderViewHolder(view: View) : BaseViewHolder(view)

    /**
     * Every holder extends BaseViewHolder. Because it is an inner class, each holder also keeps a
     * reference to its adapter instance.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
