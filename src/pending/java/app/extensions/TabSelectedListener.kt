package app.extensions

import com.google.android.material.tabs.TabLayout

/**
 * Only the selection callback b forwards; the other two are ignored.
 */
class TabSelectedListener(private val onSelected: (Int?) -> Unit) :
    TabLayout.d_2 {
    override fun a(tab: TabLayout.f_2) {}
    override fun b(tab: TabLayout.f_2) {
        val integer = tab.d
        onSelected(integer)
    }

    override fun c(tab: TabLayout.f_2) {}
}
