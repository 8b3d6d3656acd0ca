/*
 * Keeps the full list in all and the current filter text in query, and always hands ListAdapter
 * the filtered result of both. submitList replaces the list and refilters it with the old text.
 * The filter's publishResults stores new text and refilters the stored list. Rows that are not
 * members pass every filter and are drawn as empty views of type 0. Member rows get type 1 and a
 * MemberHolder. Diff matches members by id and other rows by class.
 */
package cashierlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.club.members.MemberListItem
import androidx.databinding.DataBindingUtil
import app.poker.ui.loadImage
import app.poker.ui.setVisibleOrInvisible
import app.ui.binding.CardItemBinding
import io.brivalia.client.R

/**
 * The cashier's member list (`CashierFragment` calls `submitList` and `filter`). Member rows are
 * `list_item_club_cashier` (`CardItemBinding`): avatar, name, "ID: " display id, balance and a check mark; a tap
 * checks or unchecks the member. The filter keeps the members whose name or display id holds the text.
 */
class CashierListAdapter : ListAdapter<MemberListItem, RecyclerView.ViewHolder>(Diff), Filterable {
    private var all: List<MemberListItem> = emptyList()
    private var query: CharSequence = ""

    override fun submitList(list: List<MemberListItem>?) {
        all = list.orEmpty()
        super.submitList(filtered(all, query))
    }

    /**
     * Empty text returns the list itself. Otherwise a member stays when its name or display id
     * contains the text, ignoring case: "ab" keeps a member named "Abby" or one with display id
     * "12AB".
     */
    private fun filtered(list: List<MemberListItem>, text: CharSequence): List<MemberListItem> =
        if (text.isEmpty()) list
        else list.filter { it !is MemberListItem.MemberItem || it.name.contains(text, true) || it.displayId.contains(text, true) }

    override fun getFilter(): Filter = object : Filter() {
        // No filtering is done here. The constraint, or an empty string for null, is passed
        // through as the result so that publishResults can store it.
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { values = constraint ?: "" }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            query = results?.values as? CharSequence ?: ""
            // Calls ListAdapter's submitList directly, because the override would replace all with
            // this already filtered list.
            super@CashierListAdapter.submitList(filtered(all, query))
        }
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is MemberListItem.MemberItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) MemberHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_club_cashier, parent, false))
        else object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MemberHolder)?.bind(getItem(position) as MemberListItem.MemberItem)
    }

    class MemberHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MemberListItem.MemberItem) {
            // The binding's own first pass (no model: blank texts) runs before the row's texts are set.
            binding.executePendingBindings()
            binding.subtitleView.text = item.name
            binding.badgeView.text = "ID: " + item.displayId
            binding.detailView.text = item.amount
            binding.iconView.setVisibleOrInvisible(item.isChecked)
            binding.imageView.loadImage(item.avatar, null, androidx.core.content.ContextCompat.getDrawable(binding.imageView.context, R.drawable.ic_avatar_placeholder), null, false, null)
            binding.root.setOnClickListener { item.onItemChecked(item.id, !item.isChecked) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<MemberListItem>() {
        /**
         * Two members are the same row when their ids match. A member and a row of another kind
         * never match, and other rows match by their kind.
         */
        override fun areItemsTheSame(old: MemberListItem, new: MemberListItem) =
            if (old is MemberListItem.MemberItem && new is MemberListItem.MemberItem) old.id == new.id else old::class == new::class
        override fun areContentsTheSame(old: MemberListItem, new: MemberListItem) = old == new
    }
}
