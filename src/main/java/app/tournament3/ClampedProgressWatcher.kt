/*
 * Keeps an edit field at a whole number from 0 to 10 and copies it into the form's rake and
 * saturationBar. Text that is not a number only clears isScheduleValid. A number is clamped,
 * written back to the field when it differs, and stored. Submit enablement is recomputed after
 * every edit.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class ClampedProgressWatcher(
    private val dialog: CreateTournamentDialog,
    private val text: AppCompatEditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, af: Int) {}

    override fun afterTextChanged(e: Editable?) {
        val input = e?.toString()?.toIntOrNull()

        when (input) {
            null -> dialog.viewModel.isScheduleValid = false
            else -> {
                // Negative values become 0, values above 10 become 10
                val clampedValue = when {
                    input < 0 -> 0
                    input in 0..10 -> input
                    else -> 10
                }

                // The comparison ends the loop: setText fires this watcher again, and on that
                // second pass the text already equals the clamped value. For example, "15" becomes
                // "10" and "007" becomes "7".
                if (text.text.toString() != "${clampedValue}" ) {
                    text.setText("$clampedValue")
                }
                dialog.viewModel.isScheduleValid = true
                dialog.viewModel.formState.value =
                    dialog.viewModel.formState.value.copy(rake = clampedValue.toShort())
                dialog.binding.run {
                    saturationBar.progress = clampedValue
                    // Puts the cursor after the last character, including after a rewrite.
                    this@ClampedProgressWatcher.text.setSelection(this@ClampedProgressWatcher.text.length())
                }
            }
        }
        dialog.viewModel.updateSubmitEnabled()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
