/*
 * Handles the table-size field. Mode 0 stores the parsed value as anteBomb in the create-table
 * state and syncs quaternarySlider. Other modes check a tournament player count against limits set
 * by the chosen interval. Counts in range are written to formState.size and set isPlayersValid.
 * Counts out of range go to setReBuyCount as the nearest bound instead.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval

class TableSizeWatcher(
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
                    val tableState = dialog.viewModel.tableStateFlow
                    // maxPlayers is a Short, so input outside Short range is ignored here rather than
                    // being clamped.
                    val value = s.toString().toShortOrNull() ?: return
                    tableState.value = tableState.value.copy(anteBomb = value)
                    dialog.binding.quaternarySlider.progress = value.toInt()
                    dialog.binding.secondaryInput.let { it.setSelection(it.length()) }
                }
            }
            else -> {
                // A null Editable becomes the string "null", so it parses to null and is treated
                // as invalid, like any non-integer text.
                val playersOrNull = s.toString().toIntOrNull()
                val dialog = owner as CreateTournamentDialog
                // PLO5 allows 2 to 8 players, NLH and PLO4 allow 2 to 9, and any other interval
                // allows 2 to 6. For example, "10" under PLO5 calls setReBuyCount(8).
                val (minSize, maxSize) = when (dialog.viewModel.intervalState.value) {
                    TournamentTableInterval.PLO5 -> 2 to 8
                    TournamentTableInterval.NLH, TournamentTableInterval.PLO4 -> 2 to 9
                    else -> 2 to 6
                }
                when {
                    playersOrNull == null -> {
                        dialog.viewModel.isPlayersValid = false
                    }
                    // Out-of-range counts leave formState and isPlayersValid as they were.
                    playersOrNull < minSize -> {
                        dialog.setReBuyCount(minSize)
                    }
                    playersOrNull > maxSize -> {
                        dialog.setReBuyCount(maxSize)
                    }
                    else -> {
                        val formState = dialog.viewModel.formState
                        formState.value = formState.value.copy(size = playersOrNull.toString())
                        dialog.viewModel.isPlayersValid = true
                    }
                }
                // Runs on every branch, including the null and out-of-range cases.
                dialog.viewModel.updateSubmitEnabled()
            }
        }
    }
}
