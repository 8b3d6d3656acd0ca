/*
 * Copies the whole-number text of an edit field into the form state's guarantee field after each
 * edit and keeps the cursor at the end.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class AmountTextWatcher(private val dialog: CreateTournamentDialog, private val text: AppCompatEditText) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Empty, non-numeric or out-of-Long-range text becomes 0, so "12a" stores a guarantee of
        // 0.
        val buyIn = s?.toString()?.toLongOrNull() ?: 0L
        dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(guarantee = buyIn)
        text.setSelection(text.length())
    }
}
