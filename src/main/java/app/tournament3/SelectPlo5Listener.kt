/*
 * Selecting PLO5 sets both the form state type and intervalState, then writes 8 into cityInput,
 * the same cap PlayerCountIncrementListener applies to PLO5.
 */
package app.tournament3

import android.view.View
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval

class SelectPlo5Listener(private val dialog: CreateTournamentDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(
            type = TournamentTableInterval.PLO5
        )
        dialog.viewModel.intervalState.value = TournamentTableInterval.PLO5

        dialog.binding.cityInput.setText("8")
    }
}
