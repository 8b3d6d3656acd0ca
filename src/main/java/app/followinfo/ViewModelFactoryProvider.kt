/*
 * Supplies the follow info dialog's view model factory. It reads the dialog's factory and nav
 * arguments once, when invoked, so every view model the returned factory creates gets that userId
 * and relation.
 */
package app.followinfo

import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog

class ViewModelFactoryProvider(private val dialog: FollowInfoDialog): () -> ProviderViewModelFactory<FollowInfoDialogViewModel> {
    override fun invoke(): ProviderViewModelFactory<FollowInfoDialogViewModel> {
        val factoryProvider = dialog.factory
        val userId = dialog.navArgs.value.userId
        val relation = dialog.navArgs.value.selectedRelation
        return ProviderViewModelFactory {
            factoryProvider.create(userId, relation)
        }
    }
}
