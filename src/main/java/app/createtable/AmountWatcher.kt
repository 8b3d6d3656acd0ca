/*
 * Turns edits of one text field into a number stored in the owning dialog's view-model state. Mode
 * 0 treats the owner as a CreateTableDialog and writes anteSize. Any other mode treats it as a
 * CreateTournamentDialog and writes minParticipants. Only afterTextChanged does any work, so state
 * changes once per completed edit.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class AmountWatcher(
    private val owner: BottomSheetDialogFragment,
    private val mode: Int,
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val dialog = owner as CreateTableDialog
                if (dialog.isTextUpdating) {
                    return
                }

                val input = (s?.toString() ?: "")
                // Keeps the leading run of digits and dots and drops everything from the first
                // other character on, e.g. "3.5kg" gives "3.5".
                val sanitized = buildString(input.length) {
                    for (c in input) {
                        if (c.isDigit() || c == '.') append(c) else break
                    }
                }

                // A trailing dot means a decimal such as "2." is still being typed, so state is
                // left alone until more digits arrive.
                if (sanitized.endsWith('.')) {
                    return
                }

                // Text like "1.2.3", or an empty field, parses to 0.0, and the clamp then maps
                // "12" to 10.0.
                val value = sanitized.toDoubleOrNull() ?: 0.0
                val constrained = value.coerceIn(0.0, 10.0)

                val tableState = dialog.viewModel.tableStateFlow
                tableState.value = tableState.value.copy(anteSize = constrained)

                // UI updates for limits & fee
                dialog.updateBuyInLabel(constrained)
                dialog.updateAnteControls(constrained)
                dialog.updateBigBlindText(constrained)
            }
            else -> {
                if (!s.isNullOrEmpty()) {
                    val dialog = owner as CreateTournamentDialog
                    val formState = dialog.viewModel.formState
                    // Non-integer text such as "5a" returns without touching formState, so the
                    // previous minParticipants stays.
                    val count = s.toString().toIntOrNull() ?: return
                    formState.value = formState.value.copy(minParticipants = count)
                }
            }
        }
    }
}
