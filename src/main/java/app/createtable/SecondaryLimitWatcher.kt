/*
 * Checks the blind interval field against ninthField, in the mirror image of the break interval
 * check. The typed number is held within 1..9999, written back when it changed, stored as the
 * table state's buyInMin, and its level count is shown in counterView. flagState and submitEvents
 * are then set as a pair before updateSubmitEnabled runs.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Keeps the blind interval input within 1..9999, shows the matching level count and
 * reports an error while it is longer than the break interval.
 */
internal class SecondaryLimitWatcher(
    private val dialog: CreateTableDialog,
    private val text: AppCompatEditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // ninthField is parsed without clamping; empty or non-numeric text there makes the check
        // below fail.
        val blindMinutes = dialog.binding.ninthField.text.toString().toLongOrNull()
        val parsed = editable?.toString().orEmpty().toLongOrNull()
        val blindInterval: Long? = parsed
            ?.coerceIn(1L, 9999L)
        blindInterval?.let {
            if (editable.toString() != it.toString()) {
                text.setText(it.toString())
            }
            val tableState = dialog.viewModel.tableStateFlow
            tableState.value = tableState.value.copy(buyInMin = it)
            text.setSelection(text.length())

            // Five levels per unit of interval: 12 shows 60.
            val totalLevels = it * 5
            val levelText = text
                .resources
                .getQuantityString(
                    R.plurals.label_blinds_levels,
                    totalLevels.toInt(),
                    with(dialog) { (totalLevels).formatGrouped() }
                )
            dialog.binding.counterView.text = levelText
        }
        // Valid only when both numbers parse and this interval does not exceed ninthField's. For
        // example, 20 against 30 passes, but 40 against 30 sets the break-interval error.
        if (blindInterval != null && blindMinutes != null && blindInterval <= blindMinutes) {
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
