/*
 * Selecting PLO4 sets both the form state type and intervalState, then writes 9 into cityInput,
 * the same cap PlayerCountIncrementListener applies to PLO4.
 */
package app.tournament3

import android.view.View
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval

class SelectPlo4Listener(private val dialog: CreateTournamentDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(
            type = TournamentTableInterval.PLO4
        )
        dialog.viewModel.intervalState.value = TournamentTableInterval.PLO4

        dialog.binding.cityInput.setText("9")
    }
}
