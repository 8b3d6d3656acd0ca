/*
 * Tells DiffUtil which manager-list rows are the same entry and whether their contents changed.
 * Add and manager rows are matched by id. Each other row kind is treated as one fixed slot, so a
 * changed header, search, count, shimmer or footer row is rebound in place rather than removed and
 * reinserted.
 */
package melvario.managers

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ManagerListItem>() {

    override fun areItemsTheSame(oldItem: ManagerListItem, newItem: ManagerListItem): Boolean {
        return when {
            oldItem is ManagerListItem.ManagersAddItem && newItem is ManagerListItem.ManagersAddItem -> oldItem.id == newItem.id
            oldItem is ManagerListItem.ManagersItem && newItem is ManagerListItem.ManagersItem -> oldItem.id == newItem.id
            oldItem is ManagerListItem.HeaderFilter && newItem is ManagerListItem.HeaderFilter ||
                oldItem is ManagerListItem.SearchItem && newItem is ManagerListItem.SearchItem -> true

            oldItem is ManagerListItem.HeaderCount && newItem is ManagerListItem.HeaderCount -> true
            oldItem is ManagerListItem.ManagersShimmer && newItem is ManagerListItem.ManagersShimmer -> true
            oldItem is ManagerListItem.FooterEmptyList && newItem is ManagerListItem.FooterEmptyList -> true
            else -> false
        }
    }

    /**
     * Runs only for pairs that areItemsTheSame accepted, and the result rests entirely on
     * ManagerListItem's equals.
     */
    override fun areContentsTheSame(oldItem: ManagerListItem, newItem: ManagerListItem) = (oldItem == newItem)
}
