package lobbyui

import android.view.View
import androidx.navigation.fragment.findNavController
import io.brivalia.client.ui.lobby.DeleteTableRequestDialog

/** The delete-table dialog's cancel button: closes the dialog. */
class DeleteTableFirstButtonListener(private val dialog: DeleteTableRequestDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.findNavController().navigateUp()
    }
}
