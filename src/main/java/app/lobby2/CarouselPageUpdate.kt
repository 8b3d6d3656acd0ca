/*
 * Suspend callback that moves the pager to each received page position. The IndexedValue index
 * tells the first emission apart from later ones.
 */
package app.lobby2

import androidx.viewpager2.widget.ViewPager2
import app.lobby3.SeatsAdapter
import app.poker.ui.AdapterPageChangeListener
import app.poker.ui.scrollToPageIfNeeded
import io.brivalia.client.ui.main.LobbyFragment

class CarouselPageUpdate(
        private val pager: ViewPager2,
        private val adapter: SeatsAdapter,
        private val fragment: LobbyFragment) : suspend (IndexedValue<Int>) -> Unit {

    override suspend fun invoke(pair: IndexedValue<Int>) {
        val position = pair.value

        // Only index 0 jumps without animation and registers the page-change listener, which
        // reports scrolls to onCarouselPageChangedByScroll. Later values, index 1, 2 and so on,
        // only smooth-scroll.
        if (pair.index == 0) {
            // set the initial position of the pager
            pager.scrollToPageIfNeeded(position, smooth = false)
            pager.registerOnPageChangeCallback(fragment.viewModel.let { vm ->
                AdapterPageChangeListener(adapter, vm::onCarouselPageChangedByScroll)
            })
        } else {
            pager.scrollToPageIfNeeded(position, smooth = true)
        }
    }
}
