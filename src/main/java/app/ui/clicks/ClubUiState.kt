/*
 * Adds bottom spacing under each list item that currently has an adapter position, using the
 * round_18fdp dimension.
 */
package app.ui.clicks

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dimensionPixelSize
import io.brivalia.client.R

  class ClubUiState : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      if (parent.adapter != null) {
        val holder = parent.findContainingViewHolder(view)
        // A view with no holder, or whose holder has lost its adapter position (-1), gets no
        // spacing.
        val position = holder?.absoluteAdapterPosition ?: -1
        if (position >= 0) {
          outRect.bottom = view.dimensionPixelSize(R.dimen.round_18fdp)
        }
      }
    }
  }
