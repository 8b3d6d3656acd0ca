/*
 * Builds a view model factory for the notes dialog whose creator asks the dialog's factoryProvider
 * for a lookup action, keyed by the dialog's userId argument.
 */
package app.model

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.table.dialog.userinfo.UserNotesDialog

class NotesViewModelFactoryProvider(private val dialog: UserNotesDialog)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryProvider = dialog.factoryProvider
        val userId = dialog.args.value!!.userId
        return ProviderViewModelFactory {
            factoryProvider.getLazyLookupAction(userId)
        }
    }
}
