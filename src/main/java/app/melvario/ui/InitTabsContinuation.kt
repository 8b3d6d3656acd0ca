/*
 * Wires the fragment's pager and tab layout from one MelvaRioUiState: one pager page per state
 * tab, titles from MelvaRioTabConfigurator, then the stored position is opened.
 */
package app.melvario.ui

import app.extensions.TabSelectedListener
import app.transactions.FragmentCallback
import com.google.android.material.tabs.TabLayoutMediator
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment

suspend fun initTabs(
    state: MelvaRioUiState,
    fragment: MelvaRioFragment,
) {
    fragment.binding.pager.adapter = MelvaRioPagerAdapter(fragment, state.pages)
    TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.pager, MelvaRioTabConfigurator(state, fragment)).attach()
    // Runs after attach so the linked tab follows the page; false jumps there without smooth
    // scrolling.
    fragment.binding.pager.setCurrentItem(state.activePagePosition, false)
    fragment.binding.tabLayout.addOnTabSelectedListener(
        TabSelectedListener(
            FragmentCallback(3, fragment)
        )
    )
}
