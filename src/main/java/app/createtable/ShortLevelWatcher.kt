/*
 * Checks the table size field on each edit. The number is held between 2 and a maximum that
 * depends on the view model's current table type. It is then written back if it changed and saved
 * as the table state's size, and areasLoaded is set before updateSubmitEnabled runs.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtable.TableInterval

/**
 * Short level watcher listens changes for short level edittext and change value accordingly.
 * The value is kept between 2 and a maximum that depends on the table type.
 */
internal class ShortLevelWatcher(
    private val dialog: CreateTableDialog,
    private val text: AppCompatEditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // toShortOrNull turns empty text, and anything outside Short range such as "40000", into
        // null, which marks the field not loaded.
        val levelRange = editable?.toString()?.toShortOrNull()
        if (levelRange == null) {
            dialog.viewModel.areasLoaded = false
        } else {
            val viewModel = dialog.viewModel
            val level: Int = when {
                levelRange < 2 -> 2 // force a minimum of 2
                else -> {
                    // This when has no else branch, so it compiles only while it covers every
                    // TableInterval, and any new type needs its own maximum here. For example,
                    // "12" on PLO5 becomes 8.
                    val areaMax = when (viewModel.table.value.type) {
                        TableInterval.NLH, TableInterval.PLO4 -> 9
                        TableInterval.PLO5 -> 8
                        TableInterval.PLO6 -> 6
                    }
                    levelRange.toInt().coerceIn(2, areaMax)
                }
            }
            if (text.text.toString() != level.toString()) {
                text.setText(level.toString())
            }
            val tableState = dialog.viewModel.tableStateFlow
            tableState.value = tableState.value.copy(size = level.toShort())
            dialog.viewModel.areasLoaded = true
            text.setSelection(text.length())
            text.error = null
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
