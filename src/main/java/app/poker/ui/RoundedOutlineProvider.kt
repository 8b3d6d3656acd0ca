/*
 * Outlines a view as a rectangle of its current width and height, with corners of the given
 * radius, for clipping or shadows.
 */
package app.poker.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
    }
}
