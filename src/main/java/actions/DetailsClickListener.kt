package actions

import android.view.View
import io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog

/** The delete-tournament dialog's delete button (kind 2, the only one called). No file has it: written from the dialog. */
class DetailsClickListener(val kind: Int, private val dialog: DeleteTournamentRequestDialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.viewModel.deleteTournament()
}
