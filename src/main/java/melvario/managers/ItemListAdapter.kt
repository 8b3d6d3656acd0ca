/*
 * A list adapter for ManagerListItem rows, diffed with ItemDiffCallback. Its init registers one
 * matcher-and-factory pair per item subtype. The holders bind their item through data binding.
 * Row, checkbox and filter holders attach listener objects built from the adapter; the row and
 * checkbox listeners also take the item.
 */
package melvario.managers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.HeaderFilterClickHandler
import app.poker.ui.GenericListAdapter
import app.poker.ui.GenericListAdapter.ViewHolder
import app.ui.binding.AvatarBinding5
import app.ui.binding.ButtonRowBinding2
import app.ui.binding.CheckableItemBinding3
import app.ui.binding.ValueTextBinding
import melvario.managers.ManagerListItem.FooterEmptyList
import melvario.managers.ManagerListItem.HeaderCount
import melvario.managers.ManagerListItem.HeaderFilter
import melvario.managers.ManagerListItem.ManagersAddItem
import melvario.managers.ManagerListItem.ManagersItem
import melvario.managers.ManagerListItem.ManagersShimmer
import melvario.managers.ManagerListItem.SearchItem

class ItemListAdapter(val onTextChanged: (String) -> Unit,
                      val onRefresh: () -> Unit,
                      val onQueryChanged: (String) -> Unit,
                      val onToggle: (String, Boolean) -> Unit,
                      ) : GenericListAdapter<ManagerListItem>(ItemDiffCallback()) {

    init {
        // ItemHolderOrAddressHandler is declared (Any) -> Any, hence the unchecked cast; only its
        // mode 0 builds a holder (a RowViewHolder over AvatarBinding5), and any other mode throws
        // IllegalArgumentException.
        @Suppress("UNCHECKED_CAST") addViewType(ManagersItemPredicate(), ItemHolderOrAddressHandler(0, this) as (ViewGroup) -> ViewHolder<ManagersItem>)

        // SearchHolderFactory is already typed for SearchItem holders, so no cast is needed.
        addViewType(FooterItemMatcher(), SearchHolderFactory(this))

        // Mode 0 inflates CheckableItemBinding3 into a CheckboxViewHolder; other modes throw.
        @Suppress("UNCHECKED_CAST") addViewType(CheckboxItemMatcher(), ListItemHolderFactory(0, this) as (ViewGroup) -> ViewHolder<ManagersAddItem>)

        addViewType(FooterEmptyListPredicate(), ItemViewFactory())

        addViewType(ShimmerFilterMapper(), ClubSwitchLambda())

        addViewType(HeaderFilterPredicate(), HeaderFilterClickHandler(1, this))

        // The adapter argument only selects mode 0, which builds a BannerViewHolder; that holder
        // is nested, not inner, so the adapter is not kept.
        @Suppress("UNCHECKED_CAST") addViewType(BannerItemMatcher(), PanelHolderFactory(this) as (ViewGroup) -> ViewHolder<HeaderCount>)
    }

    /**
     * Inner, so the click listener can be given the adapter; a new listener is made on each bind,
     * so a recycled holder refers to its current item.
     */
    inner class RowViewHolder(val binding: AvatarBinding5) : ViewHolder<ManagersItem>(binding.root) {
        override fun bind(item: ManagersItem) {
            binding.setItem(item)
            val listener = RowClickListener(this@ItemListAdapter, item)
            binding.root.setOnClickListener(listener)
            // Applies the pending binding at once rather than on the next frame, so the row shows
            // the new item before layout.
            binding.executePendingBindings()
        }
    }

    /**
     * Doesn't override bind; the shimmer row carries no item data.
     */
    class HeaderViewHolder(itemView: View) : ViewHolder<ManagersShimmer>(itemView)

    /**
     * The checked-change listener is rebuilt on every bind with the current item.
     */
    inner class CheckboxViewHolder(val binding: CheckableItemBinding3) : ViewHolder<ManagersAddItem>(binding.root) {
        override fun bind(item: ManagersAddItem) {
            binding.setItem(item)
            val listener = MembersAdapter(this@ItemListAdapter, item)
            binding.checkBox.setOnCheckedChangeListener(listener)
            binding.executePendingBindings()
        }
    }

    class BannerViewHolder(val binding: ValueTextBinding) : ViewHolder<HeaderCount>(binding.root) {
        override fun bind(item: HeaderCount) {
            // Shows only the item's count.
            binding.setValue(item.count)
            binding.executePendingBindings()
        }
    }

    /**
     * Doesn't override bind; its EditText watcher is attached once, when SearchHolderFactory
     * creates it.
     */
    class FooterViewHolder(parent: View) : ViewHolder<SearchItem>(parent) {
        
    }

    inner class FilterViewHolder(val binding: ButtonRowBinding2) : ViewHolder<HeaderFilter>(binding.root) {
        override fun bind(item: HeaderFilter) {
            binding.setItem(item)
            binding.executePendingBindings()
            // The click listener takes only the adapter, not the item.
            binding.button.setOnClickListener(FilterClickListener(this@ItemListAdapter))
        }
    }

    /**
     * Doesn't override bind; the empty-list footer shows fixed content.
     */
    class PlaceholderViewHolder(parent: View) : ViewHolder<FooterEmptyList>(parent) {
    }
}
