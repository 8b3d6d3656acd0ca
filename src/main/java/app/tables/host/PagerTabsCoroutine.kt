/*
 * Applies a game list update to the table pager by recording the item count in the shared counter
 * and submitting the new list together with a runnable that scrolls to the selected index.
 */
package app.tables.host

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import tablelist.TableListAdapter

fun setUpPagerTabs(gameUpdate: GameAdapterUpdate?, totalTables: Ref.IntRef, adapter: TableListAdapter, viewPager: ViewPager2) {
    // A null update leaves both the counter and the adapter's list untouched.
    gameUpdate ?: return

    val newItems = gameUpdate.list
    totalTables.element = newItems.size

    val action = PagerScrollRunnable(gameUpdate.selectedIndex, viewPager)
    // Collected from the new items but not used afterwards.
    val itemKeys = newItems.mapTo(LinkedHashSet()) { it.component2() }
    adapter.updater.submitList(newItems, action)
}
