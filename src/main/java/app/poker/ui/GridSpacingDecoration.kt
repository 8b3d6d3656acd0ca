/*
 * Spaces grid rows vertically: the first row gets the full top offset and the last row the full
 * bottom offset, while inner edges get half, so two adjacent rows add up to one full offset.
 */
package app.poker.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val bottomOffset: Int,
    private val topOffset: Int,
    private val columns: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount =  parent.adapter?.itemCount
            ?: return

        val rowPosition = position / columns
        // Rounded-up division, e.g. 7 items in 3 columns gives 3 rows; position 6 falls in row 2,
        // the last, so it gets the full bottom offset and half the top.
        val rowCount = (itemCount + columns - 1) / columns

        outRect.top = topOffset / when(rowPosition) {
            0 -> 1
            else -> 2
        }

        outRect.bottom = bottomOffset / when(rowPosition) {
            rowCount - 1 -> 1
            else -> 2
        }
    }
}
