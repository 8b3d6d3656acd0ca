package app.soltetia

import androidx.recyclerview.widget.DiffUtil

internal class SearchItemDiffCallback : DiffUtil.ItemCallback<SearchItem>() {

    /**
     * Content changes are caught by plain data equality, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
        oldItem == newItem

    /**
     * Header, loading and input rows are singletons and match by type alone; club rows match only
     * when clubId is equal, so other kinds such as EmptyItem never count as the same item.
     */
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean =
        oldItem is SearchItem.ClubHeader && newItem is SearchItem.ClubHeader ||
            oldItem is SearchItem.LoadingItem && newItem is SearchItem.LoadingItem ||
            oldItem is SearchItem.ClubItem && newItem is SearchItem.ClubItem && oldItem.clubId == newItem.clubId ||
            oldItem is SearchItem.SearchInputItem && newItem is SearchItem.SearchInputItem
}
