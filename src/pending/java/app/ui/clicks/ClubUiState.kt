package app.ui.clicks

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dimensionPixelSize

  class ClubUiState : RecyclerView.l_2() {

    override fun c(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.x_2
    ) {
      if (parent.adapter != null) {
        val holder = RecyclerView.J(view)
        // A view with no holder or no adapter position gets no bottom offset.
        val position = holder?.b() ?: -1
        if (position >= 0) {
          outRect.bottom = view.dimensionPixelSize(R.dimen.round_18fdp)
        }
      }
    }
  }
