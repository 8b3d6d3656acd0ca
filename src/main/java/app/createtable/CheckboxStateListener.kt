package app.createtable

import android.widget.CompoundButton
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Mirrors the checkbox into the table state's auto-renew flag; copy keeps every other field of the
 * current state.
 */
class CheckboxStateListener(private val dialog: CreateTableDialog) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Reads and writes the flow's value in one step, so each toggle replaces the whole state
        // object.
        dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
            isAutoRenewEnabled = isChecked
        )
    }
}
