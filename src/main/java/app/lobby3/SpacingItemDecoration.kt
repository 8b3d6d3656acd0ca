package app.lobby3

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.brivalia.client.R

/**
 * The club lobby list's spacing: a gap under each row but the last ([lastPosition], which the
 * list's collector sets to the list's last index, -1 for none).
 */
class SpacingItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val itemOffset = resources.getDimensionPixelSize(R.dimen.list_item_margin)

    var lastPosition = RecyclerView.NO_POSITION

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.bottom = if (position == lastPosition) 0 else itemOffset
    }
}
