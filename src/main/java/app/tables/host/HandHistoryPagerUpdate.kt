package app.tables.host

import androidx.viewpager2.widget.ViewPager2
import app.poker.results.HandItem
import solneno.HandHistoryAdapter
import kotlin.coroutines.Continuation

/** The hand-history pager: the hands, then the selected hand's page once they are in. */
class HandHistoryPagerUpdate(
    private val adapter: HandHistoryAdapter,
    private val pager: ViewPager2,
    continuation: Continuation<Unit>?,
) : suspend (Pair<List<HandItem>, Int?>) -> Unit {
    override suspend fun invoke(page: Pair<List<HandItem>, Int?>) {
        adapter.submitList(page.first) { page.second?.let { pager.setCurrentItem(it, false) } }
    }
}
