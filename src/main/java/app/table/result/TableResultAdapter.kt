/*
 * Shows the table's result rows in a RecyclerView, each a data-bound layout_table_result_item row.
 * A submitted list is compared with the old one through Diff, and only the rows it reports as
 * added, moved or changed are rebound, by setting the row's item.
 */
package app.table.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TableResultItemBinding
import io.brivalia.client.R

/** The results panel's lists (`TableResultBinding`): one row a session or seat. */
class TableResultAdapter : ListAdapter<TableResultItem, TableResultAdapter.Holder>(Diff) {
    class Holder(val binding: TableResultItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_table_result_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(getItem(position))
        /**
         * Applies the new item at once, so a recycled row never keeps the previous item's texts
         * until the next frame.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * Rows are matched by id, so a session whose buy-in or profit changes is rebound in place
     * rather than removed and inserted; contents compare all six fields of the data class.
     */
    private object Diff : DiffUtil.ItemCallback<TableResultItem>() {
        override fun areItemsTheSame(oldItem: TableResultItem, newItem: TableResultItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TableResultItem, newItem: TableResultItem) = oldItem == newItem
    }
}
