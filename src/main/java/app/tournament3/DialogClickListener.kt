/*
 * Serves two dialogs chosen by objType: 0 raises the re-buy count shown in codeInput by one, and
 * any other value closes the tips dialog by navigating up.
 */
package app.tournament3

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.extensions.LocaleProvider
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.lobby.ClubApplicationTipsDialog

class DialogClickListener(private val dialog: DialogFragment, private val objType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(objType) {
            0 -> {
                val dialog = dialog as CreateTournamentDialog
                // The count is read from the view model snapshot, not from the field; a
                // non-numeric value does nothing, 9 writes "10", and 10 or more leaves the field
                // unchanged.
                dialog.viewModel.formSnapshot.value.numberOfReBuys.toIntOrNull()?.let { zip ->
                    if (zip < 10) {
                        dialog.binding.codeInput.setText(
                            String.format(
                                LocaleProvider.current(), "%01d", zip + 1)
                        )
                    }
                }
            }
            else -> {
                val dialog = dialog as ClubApplicationTipsDialog
                dialog.findNavController().navigateUp()
            }
        }
    }
}
