/*
 * Stores the checkbox as the double-board flag and passes it to the dialog's insurance toggle.
 * Checking it also unchecks switchFour and switches the IP-restriction flag off.
 */
package app.createtable

import android.widget.CompoundButton
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class ExclusiveCheckListener(private val dialog: CreateTableDialog) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
            isDoubleBoard = isChecked
        )
        dialog.setInsuranceEnabled(isChecked)

        if (isChecked) {
            dialog.binding.switchFour.setChecked(false)
            // The state is read again here, so the double-board value written above is kept.
            dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
                iPRestrictionEnabled = false
            )
        }
    }
}
