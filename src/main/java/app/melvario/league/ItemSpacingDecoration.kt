/*
 * Adds a bottom gap below every RecyclerView item, taken from the club_league_item_spacing
 * dimension.
 */
package app.melvario.league

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dimensionPixelSize
import io.brivalia.client.R

internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    public override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = view.dimensionPixelSize(R.dimen.club_league_item_spacing)
        // Only the bottom edge is set, and the other sides of outRect are left untouched.
        outRect.bottom = spacing
    }
}
