/*
 * Diffs same-seat player lists for ListAdapter: rows are the same entry when their id matches, and
 * they are rebound only when the two items are not equal.
 */
package chat.adapters

import androidx.recyclerview.widget.DiffUtil
import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem

class SameSeatPlayerDiffCallback : DiffUtil.ItemCallback<SameSeatPlayerItem>() {
    override fun areItemsTheSame(oldItem: SameSeatPlayerItem, newItem: SameSeatPlayerItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SameSeatPlayerItem, newItem: SameSeatPlayerItem): Boolean {
        return oldItem == newItem
    }
}
