/*
 * Parses the edited text as a count. Values from 1 to 10 are stored as text in numberOfReBuys and
 * set hasOwnerData. Non-numeric text clears hasOwnerData.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class TableCountWatcher(
    private val dialog: CreateTournamentDialog,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, af: Int) {}

    override fun afterTextChanged(e: Editable?): Unit = run {
        val input = e.toString().toIntOrNull()
        when {
            input == null -> dialog.viewModel.hasOwnerData = false
            // Out-of-range values are not stored here. setAddOnCount receives the nearest bound
            // instead, so 0 gives 1 and 25 gives 10.
            input < 1 -> dialog.setAddOnCount(1)
            input > 10 -> dialog.setAddOnCount(10)
            else -> {
                dialog.viewModel.formState.value =
                    dialog.viewModel.formState.value.copy(numberOfReBuys = input.toString())
                dialog.viewModel.hasOwnerData = true
            }
        }

        dialog.viewModel.updateSubmitEnabled()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
