/*
 * IndexedValue destructures into index (currentTab) and value (tabCount). Index 0 jumps to page
 * tabCount without animation, and any later index scrolls there smoothly.
 */
package app.clubs

import androidx.viewpager2.widget.ViewPager2
import app.poker.ui.scrollToPageIfNeeded

class PagerSelectionUpdater(
    private val selection: IndexedValue<Int>,
    private val pager: ViewPager2
) {

    suspend fun update() {
        val (currentTab, tabCount) = selection
        if (currentTab == 0) {
            scrollToPageIfNeeded(pager, tabCount, smooth = false)
        } else {
            scrollToPageIfNeeded(pager, tabCount, smooth = true)
        }
    }
}
