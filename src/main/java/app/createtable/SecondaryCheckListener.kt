package app.createtable

import android.widget.CompoundButton
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

/**
 * Mirrors the checkbox into the table state's insurance flag, keeping the other fields.
 */
class SecondaryCheckListener(private val dialog: CreateTableDialog) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
            isInsuranceEnabled = isChecked
        )
    }
}
