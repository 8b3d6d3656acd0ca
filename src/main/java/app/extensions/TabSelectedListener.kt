package app.extensions

import com.google.android.material.tabs.TabLayout

/**
 * Only the selection callback forwards; the other two are ignored.
 */
class TabSelectedListener(private val onSelected: (Int?) -> Unit) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {
        val integer = tab.position
        onSelected(integer)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
