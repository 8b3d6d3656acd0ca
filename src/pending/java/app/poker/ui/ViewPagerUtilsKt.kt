/*
 * Binds page-change handling to a ViewPager2. bindPageChangeListener keeps one PageChangeCallback
 * per pager under a view tag, unregistering the previous one so repeated binds do not stack
 * callbacks. On a page selection, the callback skips the first selection after the view model is
 * marked initialized and clears that flag. Later selections post that table's address with false
 * as a one-time Event, and every selection then notifies the binding listener.
 */
package app.poker.ui

import androidx.viewpager2.widget.ViewPager2
import app.databinding.PageChangedListener
import app.tables.host.GameAdapterUpdate
import app.tables.host.TableItem
import app.tables.paging.PageSelectionHandler
import app.ui.R

fun bindPageChangeListener(view: ViewPager2, listener: PageSelectionHandler?, bindingListener: PageChangedListener?) {
    val callback = PageChangeCallback(listener, bindingListener)
    val pageChangeCallback = view.getTag(R.id.viewpager2_adapter) as PageChangeCallback?

    view.setTag(R.id.viewpager2_adapter, callback)
    pageChangeCallback?.let { view.unregisterOnPageChangeCallback(it) }
    view.registerOnPageChangeCallback(callback)
}

class PageChangeCallback(
    val listener: PageSelectionHandler?,
    val bindingListener: PageChangedListener?
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        listener?.fragment?.viewModel?.apply {
            val tableStateViewModel = this
            if (tableStateViewModel.initialized) {
                tableStateViewModel.initialized = false
            } else {
                val adapterValue: GameAdapterUpdate? = tableStateViewModel.state.tableUpdates.value
                // getOrNull gives null for a position past the list, so nothing is posted then.
                val listItem: TableItem? = adapterValue?.list?.getOrNull(position)
                listItem?.apply {
                    tableStateViewModel.selectedTableState.value = Event(address to false)
                }
            }
        }
        bindingListener?.onChange()
    }
}
