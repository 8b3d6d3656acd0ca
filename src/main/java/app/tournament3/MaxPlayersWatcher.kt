/*
 * Checks a maximum read from stateInput against a limit read from countryInput. It sets the
 * validity flags, the error on countryInput, the form's minParticipants and volumeBar. An empty
 * edit only clears isBuyInValid. Submit enablement is recomputed after every edit.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class MaxPlayersWatcher(private val dialog: CreateTournamentDialog) : TextWatcher {
    override fun afterTextChanged(e: Editable?) {
        if (e != null && e.length != 0) {
            dialog.binding.run {
                val max = dialog.binding.stateInput.text.toString().toIntOrNull()
                val min = dialog.binding.countryInput.text.toString().toIntOrNull()
                // Accepted only when max is at least 2 and not above the value read from
                // countryInput; non-numeric text in either is refused.
                if (max != null && min != null && max in 2..min) {
                    dialog.viewModel.run {
                        isBuyInValid = true
                        isStartValid = true
                    }
                    dialog.binding.countryInput.error = null
                    dialog.viewModel.run {
                        formState.value = formState.value.copy(minParticipants = max)
                        // Name length decides isLoaded only when the count check passes. A
                        // 3-character name sets it to false, and one of 4 to 15 characters sets it
                        // to true.
                        when (nameInput.text?.length ?: 0) {
                            in 4..15 -> dialog.viewModel.isLoaded = true
                            else -> dialog.viewModel.isLoaded = false
                        }
                    }
                } else {
                    // A refused value clears isBuyInValid but leaves isStartValid and isLoaded
                    // unchanged.
                    val errorText = dialog.requireContext().getString(R.string.max_players_count)
                    dialog.binding.countryInput.error = errorText
                    dialog.viewModel.isBuyInValid = false
                }
                // The bar follows any numeric max, even a refused one such as 1.
                max?.let { volumeBar.progress = it }
                stateInput.setSelection(stateInput.length())
            }
        } else {
            dialog.viewModel.isBuyInValid = false
        }
        dialog.viewModel.updateSubmitEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, af: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
