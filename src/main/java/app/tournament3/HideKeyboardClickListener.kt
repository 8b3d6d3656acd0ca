/*
 * Hides the soft keyboard on click, using the window token of the dialog's nameLayout;
 * requireContext throws if the dialog is no longer attached.
 */
package app.tournament3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class HideKeyboardClickListener(private val dialog: CreateTournamentDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imm: InputMethodManager =
            dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dialog.binding.nameLayout.windowToken, 0)
    }
}
