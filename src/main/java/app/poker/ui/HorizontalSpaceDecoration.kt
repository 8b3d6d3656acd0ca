/*
 * Adds horizontal spacing to a row of items: only adapter position 0 gets left spacing and every
 * item gets right spacing, so the gap between neighbours is a single spacing.
 */
package app.poker.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = spacing
        }

        outRect.right = spacing
    }
}
