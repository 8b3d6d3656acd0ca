/*
 * Publishes each visibility value from the shared view model as a fragment result on the
 * activity's fragment manager.
 */
package app.table.flow

import androidx.core.os.bundleOf
import io.brivalia.client.ui.table.TableFragment
import kotlinx.coroutines.flow.collectLatest

internal class ObserveTopUpJob(private val target: TableFragment) {
    suspend fun run() {
        target.sharedViewModel.value
            .isVisible
            .collectLatest { visibility ->
                target.activity?.supportFragmentManager?.setFragmentResult(
                    "topUpViewVisibilityKey",
                    bundleOf("topUpViewVisibility" to visibility)
                )
            }
    }

}
