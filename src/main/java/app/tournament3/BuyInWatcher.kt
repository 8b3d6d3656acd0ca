package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

/**
 * Stores the buy-in as Long; an empty field leaves the previous value in the form state.
 */
class BuyInWatcher(
    private val dialog: CreateTournamentDialog,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, af: Int) {}

    override fun afterTextChanged(e: Editable?) {
        if (e != null && e.length != 0) {
            // Text that does not fit a Long or is not numeric leaves the previous value.
            dialog.viewModel.formState.value =
                dialog.viewModel.formState.value.copy(startStack = e.toString().toLongOrNull() ?: return)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
