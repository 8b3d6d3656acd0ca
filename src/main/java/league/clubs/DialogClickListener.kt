package league.clubs

import android.view.View
import app.extensions.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

/**
 * One listener class serves three dialogs; kind picks the dialog type that is cast, so a
 * mismatched kind throws ClassCastException.
 */
class DialogClickListener(private val dialog: BottomSheetDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(foo: View?) {
        when (kind) {
            0 -> {
                // Hides the keyboard (scrambled `M_2.c(activity)`, read so).
                (dialog as LeagueClubsDialog).requireActivity().hideKeyboard()
            }
            // Kinds 1 and 2 (the create-table and create-tournament forms) are done in those dialogs in place; here they do nothing.
        }
    }
}
