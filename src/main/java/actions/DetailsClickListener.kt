package actions

import android.view.View
import androidx.fragment.app.Fragment
import app.repo.PeriodFilter
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment
import io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog

/**
 * Kind 1: the agent details sheet's last-week chip (its title chip, `PriceTextBinding`); kind 2: the delete-tournament
 * dialog's delete button.
 */
class DetailsClickListener(val kind: Int, private val dialog: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (dialog as MelvaRioAgentDetailsDialogFragment).viewModel.filterState.value = PeriodFilter.LastWeekPeriod
            else -> (dialog as DeleteTournamentRequestDialog).viewModel.deleteTournament()
        }
    }
}
