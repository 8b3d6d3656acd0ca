/*
 * Returns the club list dialog's current view model factory each time it is invoked.
 */
package app.lobby3

import app.viewmodel.ViewModelFactory

import io.brivalia.client.ui.lobby.ClubsListDialog

class ViewModelFactoryProvider(
    private val clubsListDialog: ClubsListDialog
) : () -> ViewModelFactory {
    
    override fun invoke(): ViewModelFactory {
        return clubsListDialog.viewModelFactory
    }
}
