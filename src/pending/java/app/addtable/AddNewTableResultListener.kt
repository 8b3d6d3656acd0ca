package app.addtable

import android.os.Bundle
import io.brivalia.client.ui.addtable.AddNewTableDialog

/**
 * Result listener of [AddNewTableDialog]; refreshes the dialog's view model.
 */
class AddNewTableResultListener(private val dialog: AddNewTableDialog) :
    (String, Bundle) -> Unit {
    /**
     * The request key and bundle are ignored; any result delivered here triggers a refresh.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        (dialog.viewModel.value as AddNewTableViewModel)
            .refresh()
    }
}
