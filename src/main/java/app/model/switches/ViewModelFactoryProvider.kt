/*
 * Supplies the SoundSettingsDialog's viewModelFactory, read again on each invoke rather than
 * stored when the provider is built.
 */
package app.model.switches

import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.table.dialog.SoundSettingsDialog

internal class ViewModelFactoryProvider(
        private val dialog: SoundSettingsDialog
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return dialog.viewModelFactory
    }
}
