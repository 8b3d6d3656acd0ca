package app.poker.ui

import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Page is a position in the unpadded list; with more than one real page the adapter is offset by
 * one for the leading copy.
 */
fun ViewPager2.scrollToPageIfNeeded(page: Int?, smooth: Boolean?) {
    val itemCount = adapter?.itemCount ?: 0
    if (itemCount == 0) {
        return
    }
    val count = itemCount - 2
    // Page and smooth must not be null, or the double-bang throws.
    if (currentItem - 1 != page!!) {
        val carouselPage = if (count > 1) page + 1 else page
        setCurrentItem(carouselPage, smooth!!)
    }
}

fun <T> ViewPager2.setItemsWithLoop(items: List<T>, adapter: ListAdapter<T, *>) {
    if (items.size > 1) {
        // The last item goes in front and the first item at the end so paging can wrap around.
        val unmodifiableList = buildList {
            add(items.last())
            addAll(items)
            add(items.first())
        }

        // Three items A B C become C A B C A.
        adapter.submitList(unmodifiableList, CarouselPageFixer(this, adapter))
    } else {
        adapter.submitList(items)
    }
}
