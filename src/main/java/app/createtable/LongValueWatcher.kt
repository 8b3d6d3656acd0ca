/*
 * Checks a Long field on each edit. Text that does not parse clears formReady. Otherwise the value
 * is clamped, written back when it differs, saved as the table state's feeCap and shown on
 * primarySlider. updateSubmitEnabled then recomputes whether the form can be submitted.
 */
package app.createtable

import createtable.CreateTableViewModel
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

internal class LongValueWatcher(
    private val dialog: CreateTableDialog,
    private val text: AppCompatEditText,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val playerCount = editable?.toString()?.toLongOrNull()
        if (playerCount == null) {
            dialog.viewModel.formReady = false
        } else {
            val playerCountLong = with(CreateTableViewModel) {
                // The Long is first limited to the Int range so toInt cannot wrap: "99999999999"
                // becomes Int.MAX_VALUE before clampPlayerCount receives it.
                playerCount.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt().clampPlayerCount()
            }
            // The text is written back only on a difference, so an unchanged value does not set
            // the field again.
            if (text.text.toString() != playerCountLong.toString()) {
                text.setText(playerCountLong.toString())
            }
            dialog.viewModel.formReady = true
            val tableState = dialog.viewModel.tableStateFlow
            tableState.value = tableState.value.copy(feeCap = playerCountLong.toLong())
            dialog.binding.primarySlider.progress = playerCountLong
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
