/*
 * Feeds club entries into a recycler list whose only registered row type is ClubItem, inflated
 * from PlayerListItemBinding. Binding a row puts the item on the layout and wires the name, status
 * and crown views to click handlers; only the crown calls host directly with the item. Rows are
 * matched across updates by id, and only when both entries are ClubItems.
 */
package io.brivalia.client.ui.lobby

import melvario.agents.ListAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.PlayerListItemBinding
import app.lobby3.ClubItemClickListener
import app.createtable.SwitchClickListener

class ClubsAdapter(
    @JvmField val host: (ClubListItem.ClubItem) -> Unit,
    val clickCallback: () -> Unit,
) : ListAdapter<ClubListItem>(ClubDiffCallback()) {

    init {
        addType({ it is ClubListItem.ClubItem }) { parent ->
            ClubViewHolder(PlayerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class ClubViewHolder(
        val binding: PlayerListItemBinding
    ) : ListAdapter.ItemViewHolder<ClubListItem.ClubItem>(binding.root) {
        override fun bind(item: ClubListItem.ClubItem) {
            binding.run {
                setListener(item)
                nameView.setOnClickListener(ClubItemClickListener(this@ClubsAdapter, item))
                // Kind 2, the adapter's (kind 1 is the tournament form's).
                statusIcon.setOnClickListener(SwitchClickListener(2, this@ClubsAdapter))
                crownIcon.setOnClickListener { host(item) }
                // Applies the item change now rather than on the next frame, so a recycled row
                // never shows the previous club.
                executePendingBindings()
            }
        }
    }

    class ClubDiffCallback : DiffUtil.ItemCallback<ClubListItem>() {
        override fun areContentsTheSame(oldItem: ClubListItem, newItem: ClubListItem) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: ClubListItem, newItem: ClubListItem): Boolean {
            if (oldItem is ClubListItem.ClubItem && newItem is ClubListItem.ClubItem) {
                return oldItem.id == newItem.id
            }

            return false
        }
    }
}
