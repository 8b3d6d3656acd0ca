/*
 * Checks the buy-in field of the create-table dialog in mode 0, or the name field of the
 * create-tournament dialog in other modes. Accepted values go into the view model, and the loaded
 * flags that updateSubmitEnabled reads are flipped. In mode 0, bigLimit and the hint are written
 * first. smallLimit then comes from defaultBuyIn when showAdvanced is set, or from half the typed
 * value via BuyInHalfUpdate when it is not. Each path ends with updateSubmitEnabled, so the submit
 * button follows the latest flags.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class BuyInWatcher(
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
                if (!s.isNullOrEmpty()) {
                    val buyInOrNull = s.toString().toDoubleOrNull()
                    // Text that fails to parse passes the zero check, so whether it is accepted
                    // then rests on isValidInput alone.
                    if (dialog.isValidInput(s.toString()) && buyInOrNull != 0.0) {
                        dialog.viewModel.tableLoaded = true
                        val tableState = dialog.viewModel.tableStateFlow
                        tableState.value = tableState.value.copy(bigLimit = buyInOrNull)
                        // The parsed value is doubled for the hint and printed without a fraction
                        // when whole, e.g. 2.5 gives "5" and 1.25 gives "2.5".
                        val halfBuyIn = buyInOrNull?.times(2)?.let {
                            return@let if (it % 1.0 == 0.0) it.toLong().toString() else it.toString()
                        } ?: ""

                        val text = dialog.getString(R.string.table_buyin_hint, halfBuyIn)
                        dialog.binding.hintView.text = text
                    } else {
                        dialog.viewModel.tableLoaded = false
                    }

                    if (dialog.showAdvanced) {
                        if (dialog.isValidInput(dialog.viewModel.defaultBuyIn.toString(),
                            )
                        ) {
                            val tableState = dialog.viewModel.tableStateFlow
                            tableState.value = tableState.value.copy(smallLimit = dialog.viewModel.defaultBuyIn)
                            dialog.viewModel.lobbyLoaded = true
                            dialog.binding.errorView.visibility = View.GONE
                        } else {
                            dialog.viewModel.lobbyLoaded = false
                            dialog.binding.errorView.visibility = View.VISIBLE
                        }

                        dialog.viewModel.updateSubmitEnabled()
                    }

                    if (!dialog.showAdvanced) {
                        if (s.isNotEmpty()) {
                            // Halves the typed value, e.g. "10" gives "5.0". Unparseable text
                            // yields an empty string.
                            val auto = s.toString().toDoubleOrNull()?.div(2)?.toString() ?: ""
                            dialog.binding.errorField.setText(auto)
                            dialog.viewModel.updateTableState(BuyInHalfUpdate(s))
                            dialog.viewModel.lobbyLoaded = true
                        }
                    } else {
                        // Unparseable text in either field becomes NaN, and any comparison with
                        // NaN is false, so an empty or bad value shows the error. For example, 4 <
                        // 8 hides it and 8 < 8 shows it.
                        if (dialog.binding.errorField.text?.isNotEmpty() == true &&
                            (dialog.binding.errorField.text.toString().toDoubleOrNull() ?: Double.NaN) <
                            (dialog.binding.fifthField.text.toString().toDoubleOrNull() ?: Double.NaN)
                        ) {
                            dialog.binding.errorView.visibility = View.GONE
                            dialog.viewModel.tableLoaded = true
                            dialog.viewModel.updateSubmitEnabled()
                            // Returns after its own updateSubmitEnabled call and skips the one at
                            // the end of the branch.
                            return
                        }
                        dialog.binding.errorView.visibility = View.VISIBLE
                        dialog.viewModel.tableLoaded = false
                    }
                }
                dialog.viewModel.updateSubmitEnabled()
            }
            else -> {
                val trimmedName = s?.trim()
                // A name of only whitespace counts as empty and gets the placeholder error.
                val hasText = trimmedName?.any { !it.isWhitespace() } == true
                val dialog = owner as CreateTournamentDialog

                // A blank or non-numeric stateInput counts as 0, which keeps isLoaded false below.
                val state = dialog.binding.stateInput.text?.toString()?.toIntOrNull() ?: 0

                if (!hasText) {
                    dialog.viewModel.pendingError.value = R.string.tournament_placeholder
                    dialog.viewModel.isLoaded = false
                } else if (trimmedName?.length !in CreateTournamentDialog.DefaultRange) {
                    dialog.viewModel.pendingError.value = R.string.tournament_placeholder_short
                    dialog.viewModel.isLoaded = false
                } else {
                    dialog.viewModel.pendingError.value = null
                    val formState = dialog.viewModel.formState
                    formState.value = formState.value.copy(name = s.toString())
                    // The name is stored either way, but the form only counts as loaded when
                    // stateInput holds more than 1, e.g. 2.
                    dialog.viewModel.isLoaded = state > 1
                }
                dialog.viewModel.updateSubmitEnabled()
            }
        }
    }
}
