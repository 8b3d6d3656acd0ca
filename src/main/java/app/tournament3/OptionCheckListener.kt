/*
 * Toggles the advanced options section: the checked state is stored on the dialog, copied into the
 * form state's lateRegistration flag, and decides whether descriptionInput and bottomLayout are
 * shown.
 */
package app.tournament3

import android.view.View
import android.widget.CompoundButton
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class OptionCheckListener(private val dialog: CreateTournamentDialog) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        dialog.showAdvanced = isChecked
        if (isChecked) {
            dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(lateRegistration = true)
            dialog.binding.descriptionInput.visibility = View.VISIBLE
            dialog.binding.bottomLayout.visibility = View.VISIBLE
        } else {
            dialog.viewModel.formState.value = dialog.viewModel.formState.value.copy(lateRegistration = false)
            // GONE rather than INVISIBLE, so the hidden views take no space in the layout.
            dialog.binding.descriptionInput.visibility = View.GONE
            dialog.binding.bottomLayout.visibility = View.GONE
        }
    }
}
