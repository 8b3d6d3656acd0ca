/*
 * Copies each non-empty edit of the field into the form's reBuyCostCount as raw text, with no
 * parsing or checks, then moves the cursor to the end.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class DescriptionWatcher(
    private val dialog: CreateTournamentDialog,
    private val text: AppCompatEditText,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, af: Int) {}

    override fun afterTextChanged(e: Editable?) {
        // Clearing the field keeps the last stored value, because empty text is skipped.
        if (e != null && e.length != 0) {
            dialog.viewModel.formState.value =
                dialog.viewModel.formState.value.copy(reBuyCostCount = e.toString())
            val end = dialog.binding.commentInput.length()
            text.setSelection(end)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
