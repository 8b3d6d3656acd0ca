/*
 * Gives every list item, the last one included, a bottom gap equal to the padding_XXXL dimension
 * in pixels, and leaves the other sides of outRect untouched.
 */
package melvario.managers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dimensionPixelSize
import io.brivalia.client.R

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.dimensionPixelSize(R.dimen.padding_XXXL)
    }
}
