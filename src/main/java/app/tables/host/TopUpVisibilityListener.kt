/*
 * Reacts to a fragment result about the top-up view's visibility. While that view is shown, pager
 * swiping is disabled, table selection is locked and all three preview view models are made
 * visible. When it is hidden, each of these is reversed.
 */
package app.tables.host

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.brivalia.client.ui.table.tableshost.TablesHostFragment

class TopUpVisibilityListener(
    private val fragment: TablesHostFragment
) : FragmentResultListener {
    public override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // getBoolean returns false for an absent key, so a bundle without it takes the else branch
        // and re-enables swiping.
        if (bundle.getBoolean("topUpViewVisibility")) {
            fragment.binding.tablesPager.setUserInputEnabled(false)
            fragment.hostViewModel.selectionLocked = true
            fragment.firstPreviewViewModel.visible = true
            fragment.secondPreviewViewModel.visible = true
            fragment.thirdPreviewViewModel.visible = true
        } else {
            fragment.binding.tablesPager.setUserInputEnabled(true)
            fragment.hostViewModel.selectionLocked = false
            fragment.firstPreviewViewModel.visible = false
            fragment.secondPreviewViewModel.visible = false
            fragment.thirdPreviewViewModel.visible = false
        }
    }
}
