package app.tables.host

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class LoopingPageChangeCallback(
    private val totalTables: Ref.IntRef,
    private val viewPager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {
    public override fun onPageScrollStateChanged(state: Int) {
        if (state == 0) {
            // With zero or one page there is no wrap-around. The end pages act as copies: with 5
            // pages, idling on page 4 jumps to 1 and idling on page 0 jumps to 3.
            if (totalTables.element <= 1) {
                return
            }
            // On reaching either end page, jump without animation to the page on the other side.
            val current = viewPager.getCurrentItem()
            // Jumping only once scrolling is idle keeps the swap from cutting into a running
            // animation.
            if (current == totalTables.element - 1) {
                viewPager.setCurrentItem(1, false)
            } else if (current == 0) {
                viewPager.setCurrentItem(totalTables.element - 2, false)
            }
        }
    }
}
