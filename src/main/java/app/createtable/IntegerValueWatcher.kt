/*
 * Checks an integer field on each edit. Text that does not parse clears clubLoaded. Otherwise the
 * number goes through CreateTableViewModel's clampPlayerCount, is stored as the table state's fee
 * and is shown on secondarySlider. updateSubmitEnabled runs last in both branches, so it sees the
 * new flag.
 */
package app.createtable

import createtable.CreateTableViewModel
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

internal class IntegerValueWatcher(
    private val dialog: CreateTableDialog,
    private val text: AppCompatEditText,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

        // Text outside Int range, such as "3000000000", parses to null and is handled like empty
        // input.
        val clubSize = editable?.toString()?.toIntOrNull()
        if (clubSize == null) {
            dialog.viewModel.clubLoaded = false
        } else {
            val clubSizeInt = with(CreateTableViewModel) { (clubSize).clampPlayerCount() }
            // The field is rewritten only when the text differs, so a watcher on this field is not
            // fired again and again by its own setText.
            if (text.text.toString() != clubSizeInt.toString()) {
                text.setText(clubSizeInt.toString())
            }
            dialog.viewModel.clubLoaded = true
            val tableState = dialog.viewModel.tableStateFlow
            tableState.value = tableState.value.copy(fee = clubSizeInt)
            dialog.binding.secondarySlider.progress = clubSizeInt
            text.setSelection(text.length())
        }
        dialog.viewModel.updateSubmitEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }
}
