package dialogs

import android.view.View
import io.brivalia.client.ui.tournament.v2.dialog.NotEnoughChipsDialog

/** The not-enough-chips dialog's image: it closes the dialog. */
class NotEnoughChipsClickListener(private val dialog: NotEnoughChipsDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
