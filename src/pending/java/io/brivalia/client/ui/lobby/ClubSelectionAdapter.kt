/*
 * Feeds club entries into a selection list with two row types: ClubItem rows inflated from
 * LobbyTableBinding, and EmptyClubItem rows inflated from a placeholder layout. Club rows get the
 * item set on the binding, a card click listener holding the adapter and the item, and a global
 * layout listener on potView. Diffing matches clubs by id and treats any two empty slots as the
 * same item, so placeholders are not removed and reinserted when the list refreshes.
 */
package io.brivalia.client.ui.lobby

import melvario.agents.ListAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.LobbyTableBinding
import io.brivalia.client.R
import lobbyui.ClubCardClickListener
import app.lobby3.ClubDescriptionLayoutListener

class ClubSelectionAdapter(
    val onClubClickedListener: (ClubListItem.ClubItem) -> Unit = {}
) : ListAdapter<ClubListItem>(ClubSelectionDiffCallback()) {

    init {
        addType({ it is ClubListItem.ClubItem }) { parent ->
            ClubSelectionViewHolder(LobbyTableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        // 空位占位：不绑定内容，不处理点击
        addType({ it is ClubListItem.EmptyClubItem }) { parent ->
            PlaceholderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_club_empty_placeholder, parent, false)
            )
        }

    }

    inner class ClubSelectionViewHolder(
        val binding: LobbyTableBinding
    ) : ListAdapter.ItemViewHolder<ClubListItem.ClubItem>(binding.root) {
        override fun bind(item: ClubListItem.ClubItem) {
            binding.run {
                setSeat(item)
                cardLayout.setOnClickListener(ClubCardClickListener(this@ClubSelectionAdapter, item))
                // Global layout callbacks run after layout passes, when potView has its measured
                // size; the listener receives the binding and this holder.
                potView.viewTreeObserver.addOnGlobalLayoutListener(
                    ClubDescriptionLayoutListener(binding, this@ClubSelectionViewHolder)
                )
                executePendingBindings()
            }
        }
    }

    class ClubSelectionDiffCallback : DiffUtil.ItemCallback<ClubListItem>() {
        override fun areContentsTheSame(oldItem: ClubListItem, newItem: ClubListItem) = oldItem == newItem

        override fun areItemsTheSame(oldItem: ClubListItem, newItem: ClubListItem): Boolean {
            if (oldItem is ClubListItem.ClubItem && newItem is ClubListItem.ClubItem) {
                return oldItem.id == newItem.id
            }

            // 两个都是空位：视为同一项
            if (oldItem is ClubListItem.EmptyClubItem && newItem is ClubListItem.EmptyClubItem) {
                return true
            }

            return false
        }
    }

    // Holds the inflated placeholder view and declares no bind override.
    class PlaceholderViewHolder(view: View) :
        ListAdapter.ItemViewHolder<ClubListItem.EmptyClubItem>(view)
}
