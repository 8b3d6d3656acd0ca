package app.ui.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The lobby carousel's page transformer: the page in front is full size and opaque, its
 * neighbours shrink and fade by their distance from the centre.
 */
class PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - SHRINK * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - FADE * distance
    }

    private companion object {
        const val SHRINK = 0.15f
        const val FADE = 0.5f
    }
}
