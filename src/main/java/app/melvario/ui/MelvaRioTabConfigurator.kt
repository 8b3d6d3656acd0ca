/*
 * Gives each tab its text when TabLayoutMediator sets up the tabs, using the title of the tab at
 * the same position in the state's list.
 */
package app.melvario.ui

import app.text.StringRes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment

internal class MelvaRioTabConfigurator(
    private val state: MelvaRioUiState,
    private val fragment: MelvaRioFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    public override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val title = state.pages[position].title
        val context = fragment.requireContext()
        tab.text = when (title) {
            is StringRes.Resource -> {
                val args = title.args
                // With no args the plain resource string is used; otherwise the args are spread as
                // format arguments.
                if (args == null) {
                    context.getString(title.resId)
                } else {
                    context.getString(title.resId, *args.toTypedArray())
                }
            }
        }
    }
}
