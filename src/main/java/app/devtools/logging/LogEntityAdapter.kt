/*
 * Shows log entries in a RecyclerView, diffing submitted lists by timestamp. Each bind sets the
 * entry on the generated binding, flushes it at once and attaches a new LogItemClickListener. That
 * listener looks up the row's current position at click time and passes the entry to onLogClick.
 */
package app.devtools.logging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LogEntryBinding
import io.brivalia.client.devtools.log.LogEntity

class LogEntityAdapter(
        val onLogClick: (LogEntity) -> Unit
) : ListAdapter<LogEntity, LogEntityAdapter.LogEntityViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: LogEntityViewHolder, position: Int) {
        val logEntity = getItem(position)
        holder.binding.setLogEntity(logEntity)
        // Flushing here makes the row show its data before layout instead of on a later frame.
        holder.binding.executePendingBindings()
        // A fresh listener is made on each bind, and it reads the position only when clicked, so a
        // moved row still reports its current entry.
        val clickListener = LogItemClickListener(this, holder)
        holder.binding.root.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogEntityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LogEntryBinding.inflate(inflater, parent, false)
        return LogEntityViewHolder(binding)
    }

    class LogEntityViewHolder(
            val binding: LogEntryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LogEntity>() {
            /**
             * Log items should be immutable. If the new item has the same timestamp then that is
             * sufficient to determine that it is the same.
             */
            override fun areContentsTheSame(oldItem: LogEntity, newItem: LogEntity): Boolean = true

            // Entries with equal timestampMillis count as the same item. Because contents always
            // compare equal, a matched item is never rebound, and two logs sharing a timestamp are
            // treated as one item.
            override fun areItemsTheSame(oldItem: LogEntity, newItem: LogEntity): Boolean {
                return oldItem.timestampMillis == newItem.timestampMillis
            }
        }
    }
}
