package app.createtable

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Listens to changes on the decimal amount input field.
 * Values below 1 or above 24 are replaced by the nearest bound, and only whole or half
 * values are accepted.
 */
internal class DecimalAmountWatcher(
    private val dialog: CreateTableDialog,
    private val text: AppCompatEditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val decimalNumber = editable?.toString().orEmpty()
        // Input with or without a dot is parsed, so both "1.5" and whole numbers reach the
        // half-step check below.
        val decimalAmount: Double? = decimalNumber.toDoubleOrNull()

        when (decimalAmount) {
            null -> dialog.viewModel.walletLoaded = false
            else -> {
                when {

                    // Clamping rewrites the text, which fires this watcher again with the bound;
                    // that second pass does the state update, so the first pass leaves
                    // walletLoaded as it was.
                    decimalAmount < 1.0 -> {
                        text.setText(with(dialog) { (1.0).formatAmount() })
                        text.setSelection(text.length())
                        text.clearFocus()
                    }

                    decimalAmount > 24.0 -> {
                        text.setText(with(dialog) { (24.0).formatAmount() })
                        text.setSelection(text.length())
                        text.clearFocus()
                    }

                    // Accepts whole or half values: 2.5 * 2 = 5.0 has no fraction, while 2.25 * 2
                    // = 4.5 does.
                    decimalAmount * 2 % 1 == 0.0 -> {
                        dialog.viewModel.walletLoaded = true
                        val tableState = dialog.viewModel.tableStateFlow
                        tableState.value = tableState.value.copy(duration = decimalAmount)
                        dialog.viewModel.stackSize.value =
                            (decimalAmount * dialog.viewModel.doubleMaxSeatCount.value).toLong()
                        dialog.updateStakeControls(decimalAmount)
                    }

                    else -> dialog.viewModel.walletLoaded = false
                }
            }
        }
        // Runs on every path, including the rejected ones, so the submit button always reflects
        // the latest flags.
        dialog.viewModel.updateSubmitEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }
}
