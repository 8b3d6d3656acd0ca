package app.extensions

import android.view.View
import androidx.annotation.DimenRes

/** The dimension in whole pixels, read from the view's resources (the list decorations call it). */
fun View.dimensionPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)
