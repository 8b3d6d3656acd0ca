package tableshost

import android.view.View
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

/** The results panel's content changed its layout: the host appends the waiting sessions once it is scrolled to the end. */
class LayoutChangeListener(private val fragment: TablesHostFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        fragment.updateScrollState()
    }
}
