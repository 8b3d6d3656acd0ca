package io.brivalia.client.ui.lobby

import melvario.agents.ListAdapter
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import clicks.DialogClickListener
import app.createtable.SwitchClickListener
import app.melvario.creditchips.FragmentCallback
import databinding.TableLineBinding
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import lobbyui.ClubNameClickListener

/**
 * Lists clubs; only ClubItem rows have a view type, so any other ClubListItem subtype would have
 * no matching holder.
 */
class ClubsAdapter(
    val host: FragmentCallback,
    val clickCallback: MainClubsFragment.RefreshClubsAction,
    val longClickCallback: MainClubsFragment.ClearClubsAction,
) : ListAdapter<ClubListItem>(ClubDiffCallback()) {

    init {
        addType({ it is ClubListItem.ClubItem }) { parent ->
            ClubViewHolder(TableLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class ClubViewHolder(
        val binding: TableLineBinding
    ) : ListAdapter.ItemViewHolder<ClubListItem.ClubItem>(binding.root) {
        override fun bind(item: ClubListItem.ClubItem) {
            binding.run {
                // Listeners are reassigned on every bind because recycled holders otherwise keep
                // the previous item's callbacks.
                setListener(item)
                nameView.setOnClickListener(ClubNameClickListener(this@ClubsAdapter, item))
                statusIcon.setOnClickListener(SwitchClickListener(1, this@ClubsAdapter))
                crownIcon.setOnClickListener(DialogClickListener(2, this@ClubsAdapter))
                // Forces bindings to apply now so the row is measured with current data before
                // display.
                executePendingBindings()
            }
        }
    }

    class ClubDiffCallback : DiffUtil.ItemCallback<ClubListItem>() {
        override fun areContentsTheSame(oldItem: ClubListItem, newItem: ClubListItem) =
            oldItem == newItem

        /**
         * Only club items with equal ids count as the same row; every other pairing is treated as
         * a different item.
         */
        override fun areItemsTheSame(oldItem: ClubListItem, newItem: ClubListItem): Boolean {
            if (oldItem is ClubListItem.ClubItem && newItem is ClubListItem.ClubItem) {
                return oldItem.id == newItem.id
            }

            return false
        }
    }
}
