/*
 * Raises the seat count in cityInput by one per click, capped by the table type selected in
 * intervalState.
 */
package app.tournament3

import android.view.View
import app.extensions.LocaleProvider
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval

class PlayerCountIncrementListener(private val dialog: CreateTournamentDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        // If the snapshot's size is not a number, the click does nothing.
        val curPlayers = dialog.viewModel.formSnapshot.value.size.toIntOrNull()

        if (curPlayers != null) {
            // NLH and PLO4 allow 9, PLO5 allows 8, any other type 6; under PLO5 a count of 7
            // becomes "8" and 8 stays as it is.
            val maxPlayers = when(dialog.viewModel.intervalState.value) {
                TournamentTableInterval.NLH -> 9
                TournamentTableInterval.PLO4 -> 9
                TournamentTableInterval.PLO5 -> 8
                else -> 6
            }

            if (curPlayers < maxPlayers) {
                dialog.binding.cityInput.setText(
                    String.format(
                        LocaleProvider.current(), "%01d", curPlayers + 1)
                )
            }
        }
    }
}
