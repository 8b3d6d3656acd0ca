/*
 * Copies the checkbox's checked state into the table state's IP-restriction flag and replaces only
 * that field of the current state.
 */
package app.createtable

import android.widget.CompoundButton
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class OptionCheckListener(private val dialog: CreateTableDialog) :
  CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
      iPRestrictionEnabled = isChecked
    )
  }
}
