/*
 * Validates a player count read from descriptionInput and, when it is valid, stores the watched
 * text as upToLevel. Each non-empty edit sets isValidated and the error on descriptionInput.
 * Submit enablement is recomputed after every edit.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class EntrantsWatcher(private val dialog: CreateTournamentDialog) : TextWatcher {
    override fun afterTextChanged(e: Editable?) {
        if (e != null && e.length != 0) {
            // The range check reads descriptionInput, not the edited text. Non-numeric text parses
            // to null, which is not in 3..10, so it counts as invalid.
            if (dialog.binding.descriptionInput.text.toString().toIntOrNull() in 3..10) {
                dialog.viewModel.formState.value =
                    dialog.viewModel.formState.value.copy(upToLevel = e.toString().toLong())
                dialog.viewModel.isValidated.value = true
                dialog.binding.descriptionInput.error = null
            } else {
                dialog.viewModel.isValidated.value = false
                val errorText = dialog.requireContext().getString(R.string.registered_players_count)
                dialog.binding.descriptionInput.error = errorText
            }
        }
        dialog.viewModel.updateSubmitEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, af: Int) {}


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
