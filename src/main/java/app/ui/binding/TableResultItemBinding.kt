/*
 * Shows a TableResultItem across four columns: name, buy-in, profit and the sum of the two.
 * setItem stores the item, sets bit 1 and requests a rebind. executeBindings clears the flags and
 * writes all four texts, whichever bit was set.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.BindingUtils
import app.table.result.TableResultItem

/**
 * One row of the tables host's results (layout_table_result_item, the mapper's case 234): the
 * player's name, buy-in, profit, and the stack they make.
 */
class TableResultItemBinding(
    component: DataBindingComponent?, root: View,
    @JvmField val secondColumnText: TextView, @JvmField val thirdColumnText: TextView,
    @JvmField val firstColumnText: TextView, @JvmField val fourthColumnText: TextView,
) : BindingUtils(component, root, 0) {
    /**
     * Starts at 0, so nothing is pending until setItem or invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags = 0L
    private var item: TableResultItem? = null

    fun setItem(item: TableResultItem?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        requestRebind()
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // With no item, the pass returns after clearing the flags and leaves the previous texts in
        // place.
        val item = item ?: return
        firstColumnText.text = item.name
        secondColumnText.text = item.buyIn.toString()
        thirdColumnText.text = item.profit.toString()
        // The fourth column is computed, not stored: a buy-in of 100 and a profit of -40 show 60.
        fourthColumnText.text = (item.buyIn + item.profit).toString()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
