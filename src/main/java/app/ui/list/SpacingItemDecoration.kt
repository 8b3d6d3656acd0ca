/*
 * Sets only the bottom offset of every item the RecyclerView lays out, using the list_item_margin
 * dimension resource.
 */
package app.ui.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dimensionPixelSize
import io.brivalia.client.R

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.dimensionPixelSize(R.dimen.list_item_margin)
    }
}
