/*
 * Handles clicks for two screens, chosen by action. Action 0 opens the insurance modal on a table
 * fragment when an offer is pending. Any other action steps the tournament size field on a create
 * dialog down by one within bounds.
 */
package app.table.flow

import android.view.View
import androidx.fragment.app.Fragment
import app.extensions.LocaleProvider
import insurance.InsuranceState
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval
import io.brivalia.client.ui.table.TableFragment

class FragmentClickListener(
    private val action: Int,
    private val fragment: Fragment,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The cast throws if the fragment is a different type, so action must match the
                // fragment passed in.
                fragment as TableFragment
                val clockVM = fragment.viewModel.clockState
                if (clockVM.uiState.value is InsuranceState.Offer) {
                    clockVM.isModalVisible.value = true
                }
            }
            else -> {
                fragment as CreateTournamentDialog
                val size = fragment.viewModel.formState.value
                // A size that does not parse as an integer, such as an empty field, leaves the
                // input untouched.
                val maxSize = size.size.toIntOrNull() ?: return
                // The upper bound depends on the interval: 9 for NLH and PLO4, 8 for PLO5, and 6
                // otherwise.
                val minSize = when (fragment.viewModel.intervalState.value) {
                    TournamentTableInterval.NLH, TournamentTableInterval.PLO4 -> 9
                    TournamentTableInterval.PLO5 -> 8
                    else -> 6
                }
                // For example, size 9 under NLH passes and writes 8, while size 3 passes and
                // writes 2, and size 2 or 10 stops here.
                if (maxSize !in 3..minSize) {
                    return
                }
                val seatValue = maxSize - 1
                fragment.binding.cityInput.setText(
                    String.format(
                        LocaleProvider.current(),
                        "%01d",
                        seatValue
                    )
                )
            }
        }
    }

}
