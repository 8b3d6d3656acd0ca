/*
 * Checks the table name on each edit and records the result in the view model. clubIdState holds
 * an error string resource or null, and loaded marks whether the name can be used. Every branch
 * calls updateSubmitEnabled after setting loaded.
 */
package app.createtable

import android.text.Editable
import android.text.TextWatcher
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Handles table name edit text watcher, form must be valid when a reasonable name is found
 */
internal class NameInputWatcher(
    private val dialog: CreateTableDialog,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // True only if some non-whitespace character exists, so null, empty and all-space input
        // all take the empty-name branch.
        val clubNameTrimmed = editable?.trim()?.any {
            !it.isWhitespace()
        } == true
        if (!clubNameTrimmed) {
            dialog.viewModel.clubIdState.value = R.string.error_empty_club_name
            dialog.viewModel.loaded = false
            dialog.viewModel.updateSubmitEnabled()
        } else if (editable!!.trim().length !in CreateTableDialog.tableSizeRange) {
            dialog.viewModel.clubIdState.value = R.string.error_club_name_too_long
            dialog.viewModel.loaded = false
            dialog.viewModel.updateSubmitEnabled()
        } else {
            dialog.viewModel.clubIdState.value = null
            val tableState = dialog.viewModel.tableStateFlow
            // The text is stored as typed, with any surrounding spaces; only the length check uses
            // the trimmed form.
            tableState.value = tableState.value.copy(name = editable.toString())
            dialog.viewModel.loaded = true
            dialog.viewModel.updateSubmitEnabled()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

}
