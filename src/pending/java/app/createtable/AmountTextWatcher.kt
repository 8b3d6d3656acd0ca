package app.createtable

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import app.format.NumberParser

class AmountTextWatcher(private val dialog: CreateTableDialog) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The amount is stored on every change, even when the text is empty or later fails
        // validation.
        dialog.viewModel.amount = NumberParser.parse(editable.toString())

        // Empty text skips validation, so the error view and isValid keep their previous state.
        if (!editable.isNullOrEmpty()) {
            // An amount cannot be judged without a big blind, so the form is marked invalid.
            if (dialog.binding.bigBlindInput.text.isNullOrEmpty()) {
                dialog.binding.errorView.visibility = View.VISIBLE
                dialog.viewModel.isValid = false
            } else {
                val smallBlind = dialog.binding.smallBlindInput.text.toString().toDouble()
                val bigBlind = dialog.binding.bigBlindInput.text.toString().toDouble()

                // The small blind must be strictly below the big blind: 1 and 2 pass, 2 and 2
                // fail.
                if (smallBlind < bigBlind && dialog.isValidInput(editable.toString())) {
                    dialog.viewModel.amount = NumberParser.parse(editable.toString())
                    // The table state takes the new amount only once the input passes validation.
                    dialog.viewModel.tableState.value =
                        dialog.viewModel.tableState.value.copy(
                            amount = NumberParser.parse(editable.toString()),
                        )
                    dialog.binding.errorView.visibility = View.GONE
                    dialog.viewModel.isValid = true
                } else {
                    dialog.binding.errorView.visibility = View.VISIBLE
                    dialog.viewModel.isValid = false
                }
            }
        }
        // Runs after every change, whether the input was empty, invalid or valid.
        dialog.viewModel.update()
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
