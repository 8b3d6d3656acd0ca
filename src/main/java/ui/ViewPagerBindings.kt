/*
 * Registers one page-change callback on a ViewPager2 that forwards page selections and
 * scroll-state changes to the two optional listeners, skipping a null one.
 */
package ui

import androidx.viewpager2.widget.ViewPager2

/** The pager's page callbacks as the bindings set them (either may be null). */
object ViewPagerBindings {
    fun interface OnPageSelected {
        fun onPageSelected(position: Int)
    }

    fun interface OnPageScrollStateChanged {
        fun onPageScrollStateChanged(state: Int)
    }

    @JvmStatic
    fun setup(pager: ViewPager2, selected: OnPageSelected?, scrollState: OnPageScrollStateChanged?) {
        // Each call adds a callback and removes none, so two calls on one pager forward each event
        // twice.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState?.onPageScrollStateChanged(state)
            }
        })
    }
}
