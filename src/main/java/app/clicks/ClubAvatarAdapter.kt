/*
 * Shows ClubAvatarItem entries as AbstractClubCardBinding cards in a RecyclerView and sends a tap
 * on a card to the constructor's clickListener with that card's item. DiffUtil treats two items as
 * the same entry when their url matches, and as unchanged only when every field is equal, so
 * toggling isSelected rebinds the existing card instead of replacing it.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.AbstractClubCardBinding

class ClubAvatarAdapter(private val clickListener: (ClubAvatarItem) -> Unit) : ListAdapter<ClubAvatarItem, ClubAvatarAdapter.ClubAvatarViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClubAvatarItem>() {
            override fun areContentsTheSame(oldItem: ClubAvatarItem, newItem: ClubAvatarItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ClubAvatarItem, newItem: ClubAvatarItem): Boolean {
                return oldItem.url == newItem.url
            }
        }
    }

    override fun onBindViewHolder(holder: ClubAvatarViewHolder, position: Int) {
        val avatarItem = getItem(position)
        holder.binding.apply {
            // The listener captures the item bound at this moment, and each rebind sets a new
            // listener, so a recycled card never reports an older item.
            root.setOnClickListener {
                clickListener(avatarItem)
            }
            setName(avatarItem.url)
            setJoined(avatarItem.isSelected)
            onClick()
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubAvatarViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val avatarBinding = AbstractClubCardBinding.inflate(layoutInflater, parent, false)
        return ClubAvatarViewHolder(avatarBinding)
    }

    inner class ClubAvatarViewHolder(val binding: AbstractClubCardBinding) : RecyclerView.ViewHolder(binding.root)
}
