/*
 * Keeps an edit field's number within 3 to 45 and mirrors it into the form state's duration and
 * the brightnessBar progress.
 */
package app.tournament3

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class PlayerCountWatcher(private val dialog: CreateTournamentDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Empty text returns early, leaving the state and the bar unchanged.
        if (s == null || s.isEmpty()) {
            return
        }

        if ((s.toString().toLongOrNull() ?: 3) < 3) {
            dialog.binding.zipInput.setText("3")
        }

        // "60" stores 45 and "2" stores 3; text too long for an Int but valid as a Long, such as
        // "99999999999", also stores 3.
        val playerNum = s.toString().toIntOrNull()?.coerceIn(3, 45) ?: 3

        dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(duration = playerNum.toLong())
        dialog.binding.brightnessBar.progress = playerNum
        dialog.binding.zipInput.setSelection(dialog.binding.zipInput.length())
    }
}
