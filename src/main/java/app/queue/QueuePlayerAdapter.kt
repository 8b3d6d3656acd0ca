/*
 * Shows queued players in a RecyclerView list whose updates are diffed by player id. It binds each
 * QueuePlayerListItem into an inflated row and hands the caller's onPlayerClick to every view
 * holder.
 */
package app.queue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QueuePlayerItemBinding
import io.brivalia.client.ui.table.dialog.queue.QueuePlayerListItem

class QueuePlayerAdapter(
    private val onPlayerClick: (Any) -> Any
) : ListAdapter<QueuePlayerListItem, QueuePlayerAdapter.QueuePlayerViewHolder>(
    DIFF_CALLBACK,
) {

    class QueuePlayerViewHolder(
        val binding: QueuePlayerItemBinding,
        val onPlayerClick: (Any) -> Any
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueuePlayerViewHolder {
        val binding =
            QueuePlayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QueuePlayerViewHolder(binding, onPlayerClick)
    }

    override fun onBindViewHolder(holder: QueuePlayerViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            playerItem = item
        }
        // Set on every bind rather than once in onCreateViewHolder, because holders are reused and
        // the listener must carry the item now shown at this position.
        holder.itemView.setOnClickListener(QueuePlayerClickListener(holder, item))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QueuePlayerListItem>() {
            override fun areItemsTheSame(
                oldItem: QueuePlayerListItem,
                newItem: QueuePlayerListItem
            ): Boolean {
                // A matching playerId marks the same row, so a changed field updates that row in
                // place instead of replacing it.
                return oldItem.playerId == newItem.playerId
            }

            override fun areContentsTheSame(
                oldItem: QueuePlayerListItem,
                newItem: QueuePlayerListItem
            ): Boolean {
                // Compared with equals, so any changed field rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
