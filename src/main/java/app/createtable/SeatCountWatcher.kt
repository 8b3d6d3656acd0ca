/*
 * Keeps a numeric field and its slider in step. In mode 0 it writes the seat count to
 * seatCountState, and to the table state via SeatCountUpdate, then moves tertiarySlider. In other
 * modes it writes reBuyDuration to the tournament form and moves hueBar. Each branch ignores empty
 * text and ends by putting the caret at the end of a field.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class SeatCountWatcher(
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
                if (!s.isNullOrEmpty()) {
                    val dialog = owner as CreateTableDialog
                    if (s.toString() == "0") {
                        dialog.binding.amountInput.setText("1")
                        return
                    }
                    // Typing "0" is rewritten as "1" above, which this watcher then stores. Any
                    // text that is not a valid Short, such as "70000" or "-", is ignored here.
                    val seats = s.toString().toShortOrNull() ?: return
                    dialog.viewModel.seatCountState.value = seats
                    dialog.viewModel.updateTableState(
                        SeatCountUpdate(s),
                    )
                    dialog.binding.tertiarySlider.progress = seats.toInt()
                    // Moves the caret to the end of amountInput, so on the second pass after "0"
                    // becomes "1" it sits after the 1.
                    dialog.binding.amountInput.let { it.setSelection(it.length()) }
                }
            }
            else -> {
                if (!s.isNullOrEmpty()) {
                    val dialog = owner as CreateTournamentDialog
                    val formState = dialog.viewModel.formState
                    formState.value = formState.value.copy(reBuyDuration = s.toString())
                    // This parse has no fallback, so the field must hold an Int; toInt throws
                    // NumberFormatException on any other text.
                    dialog.binding.hueBar.progress = s.toString().toInt()
                    dialog.binding.titleInput.let { it.setSelection(it.length()) }
                }
            }
        }
    }
}
