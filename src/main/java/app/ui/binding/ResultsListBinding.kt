/*
 * Binds a HandItem to a list header: the table id goes to the empty title, a formatted subtitle is
 * built from the total pot, and the results list goes into the RecyclerView. Bit 1 marks a new
 * item and bit 2 a full rebind; executeBindings acts whenever either is set. No observable fields
 * are registered, so setListState and invalidateAll are the only rebind triggers.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import solneno.HandListAdapter
import app.poker.results.HandItem
import app.poker.results.PlayerResultAdapter

class ResultsListBinding(bindingComponent: DataBindingComponent?, view: View?, recyclerView: RecyclerView?, textView: TextView?, textView2: TextView?)
: ListHeaderBinding(bindingComponent, view, recyclerView, textView, textView2) {
    var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Returns false because executeBindings registers no observables.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    /**
     * Sets bit 1 so executeBindings re-reads every HandItem value.
     */
    override fun setListState(handItem: HandItem?) {
        listState = handItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun executeBindings() {
        var ofDoubleBoard = false
        val j: Long = synchronized(this) {
            val flags: Long = dirtyFlags
            dirtyFlags = 0
            flags
        }
        val handItem: HandItem? = listState
        val set: List<Any?>?
        val str: String?
        val string: String?
        if ((j and 3L) != 0L) {
            val str2: String?
            if (handItem != null) {
                str = handItem.tableId
                str2 = handItem.totalPot
                ofDoubleBoard = handItem.isDoubleBoard
                set = handItem.results
            } else {
                str = null
                str2 = null
                set = null
                ofDoubleBoard = false
            }
            // With a null item the pot argument is null, yet the subtitle is still formatted and
            // set.
            string = emptySubtitle.resources.getString(2132017629, str2)
        } else {
            str = null
            set = null
            string = null
        }
        if ((j and 3L) != 0L) {
            val recyclerView2: RecyclerView = recyclerView
            // A null results list leaves the adapter and its current list untouched, though both
            // texts are still updated.
            if (set != null) {
                // The adapter is created for the first non-null list and replaced when
                // isDoubleBoard no longer matches the existing adapter type.
                if (recyclerView2.adapter == null || (recyclerView2.adapter is PlayerResultAdapter) != ofDoubleBoard) {
                    // Double-board items use PlayerResultAdapter, other items HandListAdapter; for
                    // example, when an item switches to isDoubleBoard true, a HandListAdapter gets
                    // replaced.
                    recyclerView2.adapter = if (ofDoubleBoard) PlayerResultAdapter(PlayerResultAdapter.DIFF_CALLBACK) else HandListAdapter(HandListAdapter.DIFF_CALLBACK)
                }
                @Suppress("UNCHECKED_CAST")
                val adapter = recyclerView2.adapter as ListAdapter<Any?, *>?
                adapter?.submitList(set as List<Any?>?)
            }
            TextViewBindingAdapter.setText(emptyTitle, str)
            TextViewBindingAdapter.setText(emptySubtitle, string)
        }
    }
}
