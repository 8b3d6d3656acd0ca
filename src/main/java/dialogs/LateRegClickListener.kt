package dialogs

import android.view.View
import io.brivalia.client.ui.tournament.v2.dialog.TournamentLateRegDialog

/** The late-registration dialog's close image: the dialog goes without registering. */
class LateRegClickListener(private val dialog: TournamentLateRegDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
