/*
 * Forwards every scroll change of a NestedScrollView to the host fragment's updateScrollState,
 * passing none of the scroll offsets it receives.
 */
package app.tables.host

import androidx.core.widget.NestedScrollView
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class NestedScrollListener(
    private val fragment: TablesHostFragment
) : NestedScrollView.OnScrollChangeListener {
    public override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        fragment.updateScrollState()
    }
}
