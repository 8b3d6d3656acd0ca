package tablelist

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tables.host.TableItem
import io.brivalia.client.ui.table.TableFragment

/**
 * The tables host's pager: one table screen per item (the wrapped copies of the first and last game included),
 * each page keyed by its item id and given its game as the "gameAddress" argument.
 */
class TableListAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val updater = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(ItemDiff).build())

    override fun getItemCount(): Int = updater.currentList.size

    override fun getItemId(position: Int): Long = updater.currentList[position].itemId

    override fun containsItem(itemId: Long): Boolean = updater.currentList.any { it.itemId == itemId }

    override fun createFragment(position: Int): Fragment =
        TableFragment().apply { arguments = bundleOf("gameAddress" to updater.currentList[position].address) }

    private object ItemDiff : DiffUtil.ItemCallback<TableItem>() {
        override fun areItemsTheSame(oldItem: TableItem, newItem: TableItem) = oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: TableItem, newItem: TableItem) = oldItem == newItem
    }
}
