/*
 * Makes a list loop by jumping inward when an end item is fully visible while scrolling toward it.
 */
package app.poker.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Wraps a looping list around when scrolling past either padded end.
class RecyclerScrollListener(val recyclerView: RecyclerView): RecyclerView.OnScrollListener() {

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        recyclerView.adapter?.apply {
            val count: Int = itemCount
            val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // With count 5, fully showing index 4 while dx is positive jumps to index 1. Fully
            // showing index 0 while dx is negative jumps to index 3, which is count minus 2.
            if (lastPosition == count - 1 && dx > 0) {
                recycler.scrollToPosition(1)
            }
            if (firstPosition == 0 && dx < 0) {
                recycler.scrollToPosition(count - 2)
            }
        }
    }
}
