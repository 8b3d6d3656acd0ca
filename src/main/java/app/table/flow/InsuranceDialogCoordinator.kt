/*
 * Shows or dismisses the insurance dialog in the table fragment's child fragment manager, using
 * the tag "InsuranceDialog". When not visible, it dismisses any dialog already showing. When
 * visible, it opens one only if the clock state holds an insurance offer and no fragment with that
 * tag exists. Buy and decline are wired back to that clock state object.
 */
package app.table.flow

import insurance.InsuranceDialogFragment
import insurance.InsuranceState
import io.brivalia.client.ui.table.TableFragment

internal class InsuranceDialogCoordinator(
    private var visible: Boolean,
    private val fragment: TableFragment,
) {
    suspend fun run() {
        if (!visible) {
            val child = fragment.childFragmentManager.findFragmentByTag("InsuranceDialog")
            if (child is InsuranceDialogFragment) child.dismiss()
            return
        }

        val type = fragment.viewModel.clockState
        val data = type.state.value as? InsuranceState.Offer ?: return

        // This check stops a second dialog from stacking when run is called again while one is
        // already showing.
        if (fragment.childFragmentManager.findFragmentByTag("InsuranceDialog") != null) {
            return
        }

        val initializer = InsuranceDialogFragment.Initializer(
            offer = data,
            isFourColorDeckEnabled = fragment.viewModel.isFourColorDeckEnabled.value,
            timerText = type.timerText,
            isModalVisible = type.isModalVisible,
            onBuy = type::onBuyInsurance,
            onDecline = type::onDeclineInsurance,
        )

        InsuranceDialogFragment().also { it.initializer = initializer }
            .show(fragment.childFragmentManager, "InsuranceDialog")
    }
}
