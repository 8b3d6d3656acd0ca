/*
 * Checks a typed buy-in amount against the two blind fields and writes the outcome into the
 * dialog's view model. On each edit it stores the parsed amount, shows or hides errorView and sets
 * lobbyLoaded. When the check passes, it also copies the amount into tableStateFlow as smallLimit.
 * The check needs fifthField to be non-empty and greater than errorField.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class AmountTextWatcher(private val dialog: CreateTableDialog) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // This is stored before any check, so empty or unparseable text leaves defaultBuyIn null.
        dialog.viewModel.defaultBuyIn = editable.toString().toDoubleOrNull()

        if (!editable.isNullOrEmpty()) {
            if (dialog.binding.fifthField.text.isNullOrEmpty()) {
                dialog.binding.errorView.visibility = View.VISIBLE
                dialog.viewModel.lobbyLoaded = false
            } else {
                val smallBlind = dialog.binding.errorField.text.toString().toDoubleOrNull()
                val bigBlind = dialog.binding.fifthField.text.toString().toDoubleOrNull()

                // Example: errorField 1 and fifthField 2 pass because 1 < 2, and isValidInput must
                // then accept the text; equal values such as 2 and 2 fail.
                if (smallBlind != null && bigBlind != null && smallBlind < bigBlind && dialog.isValidInput(editable.toString())) {
                    dialog.viewModel.defaultBuyIn = editable.toString().toDoubleOrNull()
                    dialog.viewModel.tableStateFlow.value =
                        dialog.viewModel.tableStateFlow.value.copy(
                            smallLimit = editable.toString().toDoubleOrNull(),
                        )
                    dialog.binding.errorView.visibility = View.GONE
                    dialog.viewModel.lobbyLoaded = true
                } else {
                    dialog.binding.errorView.visibility = View.VISIBLE
                    dialog.viewModel.lobbyLoaded = false
                }
            }
        }
        // This runs on every edit, even when the text is empty, after lobbyLoaded is settled.
        dialog.viewModel.updateSubmitEnabled()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
