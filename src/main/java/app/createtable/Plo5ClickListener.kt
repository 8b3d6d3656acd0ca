/*
 * Sets the table type to PLO5 and caps the whole number in secondField at 8, so "10" becomes "8".
 * Empty or non-numeric text is left as it is.
 */
package app.createtable

import android.view.View
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtable.TableInterval

class Plo5ClickListener(private val dialog: CreateTableDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.viewModel.tableStateFlow.value = dialog.viewModel.tableStateFlow.value.copy(
            type = TableInterval.PLO5
        )
        if (dialog.binding.secondField.text.toString().toIntOrNull() != null &&
            Integer.parseInt(dialog.binding.secondField.text.toString()) > 8
        ) {
            dialog.binding.secondField.setText("8")
        }
    }
}
