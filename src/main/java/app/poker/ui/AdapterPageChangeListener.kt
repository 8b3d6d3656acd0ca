package app.poker.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Reports the selected page as a zero-based item index, skipping the first and the last page;
 * with a single item, index 0 is reported.
 */
class AdapterPageChangeListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val onItemSelected: (index: Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val itemCount = adapter.itemCount

        // With more than one item the first and last pages are skipped, so page 1 reports index 0.
        // With 3 items, only position 1 reports, as index 0.
        when {
            itemCount == 1 -> onItemSelected(0)
            position in 1 until (itemCount - 1) -> onItemSelected(position - 1)
        }
    }
}
