/*
 * When a target index is present, jumps a ViewPager2 to that page without animation; a null target
 * does nothing at all.
 */
package app.tables.host

import androidx.viewpager2.widget.ViewPager2

class PagerScrollRunnable(
    private val pagerScrollTarget: Int?,
    private val viewPager: ViewPager2
) : Runnable {
    public override fun run() {
        pagerScrollTarget?.let { scrollTarget ->
            viewPager.setCurrentItem(-1, false)
            viewPager.setCurrentItem(scrollTarget, false)
        }
    }
}
