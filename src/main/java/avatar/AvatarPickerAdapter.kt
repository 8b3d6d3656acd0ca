/*
 * Shows selectable avatars. Each row shows an item's URL and its selected flag and sends clicks to
 * avatarClickListener through ActionClickListener. Rows are matched by URL when the list is
 * diffed.
 */
package avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarBinding8

class AvatarPickerAdapter(@JvmField val avatarClickListener: (AvatarItem) -> Unit): ListAdapter<AvatarItem, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AvatarViewHolder
        val item = getItem(position)
        holder.binding.setTitle(item.url)
        // A fresh listener is made on every bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        holder.binding.root.setOnClickListener(ActionClickListener(this, item))
        // The selected flag drives the row's online indicator.
        holder.binding.setOnline(item.isSelected)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = AvatarBinding8.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarViewHolder(binding)
    }

    inner class AvatarViewHolder(val binding: AvatarBinding8): RecyclerView.ViewHolder(binding.root)

    private companion object {
        val diffCallback = object: DiffUtil.ItemCallback<AvatarItem>() {
            override fun areItemsTheSame(oldItem: AvatarItem, newItem: AvatarItem): Boolean = oldItem.url == newItem.url

            // Full equality means a change to isSelected alone still rebinds the row.
            override fun areContentsTheSame(oldItem: AvatarItem, newItem: AvatarItem): Boolean = oldItem == newItem
        }
    }
}
