package dialogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.brivalia.client.ui.table.dialog.TableClosedDialog

/**
 * The closed-table dialog's button: tells the tables host which table closed (the result the host
 * listens for under "TABLE_CLOSED_DIALOG_RESULT") and closes the dialog.
 */
class TableClosedClickListener(private val dialog: TableClosedDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setFragmentResult("TABLE_CLOSED_DIALOG_RESULT", bundleOf("tableId" to dialog.args.tableId))
        dialog.dismiss()
    }
}
