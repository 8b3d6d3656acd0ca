/*
 * Checks the break interval field against eighthField and drives the dialog's error state. The
 * typed number is held within 1..9999, written back when it changed, stored as the table state's
 * buyInMax and turned into a level count shown in extraView. flagState and submitEvents are then
 * set as a pair before updateSubmitEnabled reads them.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Keeps the break interval input within 1..9999, shows the matching level count and
 * reports an error while it is shorter than the blind interval.
 */
internal class MinutesWatcher(
    private val dialog: CreateTableDialog,
    private val text: AppCompatEditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // eighthField is read without clamping, and empty or non-numeric text there gives null.
        val blindMinutes = dialog.binding.eighthField.text.toString().toLongOrNull()
        val parsed = editable?.toString().orEmpty().toLongOrNull()
        val breakInterval: Long? = parsed
            ?.coerceIn(1L, 9999L)

        breakInterval?.let {
            if (editable.toString() != it.toString()) {
                text.setText(it.toString())
            }
            text.setSelection(text.length())
            val tableState = dialog.viewModel.tableStateFlow
            tableState.value = tableState.value.copy(buyInMax = it)
            // The count is five times the interval: 30 gives 150, and 9999 gives 49995, so toInt
            // cannot overflow.
            val totalLevels = it * 5
            val levelText = text
                .resources
                .getQuantityString(
                    R.plurals.label_blinds_levels,
                    totalLevels.toInt(),
                    with(dialog) { (totalLevels).formatGrouped() }
                )
            dialog.binding.extraView.text = levelText
        }

        // Valid only when both numbers parse and eighthField's value does not exceed this one. For
        // example, 20 against 30 passes, while 40 against 30, or an empty field, sets the error.
        if (breakInterval != null && blindMinutes != null && blindMinutes <= breakInterval) {
            dialog.viewModel.flagState.value = false
            dialog.viewModel.submitEvents.value = null
        } else {
            dialog.viewModel.flagState.value = true
            dialog.viewModel.submitEvents.value = R.string.error_break_interval_invalid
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
