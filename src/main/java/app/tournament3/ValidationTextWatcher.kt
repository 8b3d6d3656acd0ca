/*
 * Checks the participant limits on each edit. countryInput is read as the maximum and stateInput
 * as the minimum, the result sets the view model's validity flags, and updateSubmitEnabled then
 * recomputes the submit state.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class ValidationTextWatcher(private val dialog: CreateTournamentDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Empty text only clears isStartValid; the other flags keep their earlier values.
        if (s == null || s.isEmpty()) {
            dialog.viewModel.isStartValid = false
        } else {
            val max = dialog.binding.countryInput.text.toString().toIntOrNull()
            val min = dialog.binding.stateInput.text.toString().toIntOrNull()
            when {
                // Fails when either field is not a number, the maximum is below the minimum, or
                // the minimum is under 2: min 2 with max 6 passes, min 5 with max 4 fails.
                max == null || min == null || max < min || min < 2 -> {
                    dialog.binding.countryInput.error = dialog.requireContext().getString(R.string.buyin_validation)
                    dialog.viewModel.isStartValid = false
                }
                else -> {
                    dialog.binding.countryInput.error = null
                    dialog.viewModel.isStartValid = true
                    dialog.viewModel.isBuyInValid = true

                    dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(maxParticipants = s.toString().toInt())
                    // A name of 4 to 15 characters counts as loaded; a missing text counts as
                    // length 0.
                    dialog.viewModel.isLoaded = dialog.binding.nameInput.text?.length ?: 0 > 3 && dialog.binding.nameInput.text?.length ?: 0 <= 15

                }
            }

            s.toString().toIntOrNull()?.let { dialog.binding.contrastBar.progress = it }
            dialog.binding.countryInput.setSelection(dialog.binding.countryInput.length())
        }
        dialog.viewModel.updateSubmitEnabled()
    }
}
