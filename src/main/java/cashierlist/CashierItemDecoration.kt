package cashierlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The cashier list's spacing (`CashierFragment` adds it with no arguments): a one-pixel gap
 * under every row but the last.
 */
class CashierItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) 1 else 0
    }
}
