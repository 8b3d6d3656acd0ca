/*
 * Sets list row spacing from the adapter's view type: header rows get top space, content rows get
 * top, left and bottom space, and any other type gets none.
 */
package app.ui.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dimensionPixelSize
import io.brivalia.client.R

/**
 * These must equal the values the adapter's getItemViewType returns, or no branch below matches.
 */
private const val HEADER_VIEW_TYPE = 1
private const val CONTENT_VIEW_TYPE = 2

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter attached, the rect is left unchanged.
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position, so no offsets are set.
        if (position < 0) {
            return
        }
        when (adapter.getItemViewType(position)) {
            HEADER_VIEW_TYPE -> {
                outRect.top = view.dimensionPixelSize(R.dimen.itemSpacingBottom)
            }
            CONTENT_VIEW_TYPE -> {
                outRect.top = view.dimensionPixelSize(R.dimen.itemSpacingTop)
                outRect.left = view.dimensionPixelSize(R.dimen.itemSpacingLeft)
                outRect.bottom = view.dimensionPixelSize(R.dimen.itemSpacingBottom)
            }
        }
    }
}
