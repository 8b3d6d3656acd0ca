package app.tournament3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class HideKeyboardOnClickListener(
    val dialog: CreateTournamentDialog
) : View.OnClickListener {

    /**
     * Hides the keyboard when the view is clicked.
     */
    override fun onClick(v: View) = dialog.binding.nameLayout.hideKeyboard()

    /**
     * Extension method that hides the keyboard given a View.
     *
     * @receiver View the view whose window token is used to hide the keyboard.
     */
    fun View.hideKeyboard() {
        // The context comes from the dialog, so this throws if the dialog is not attached.
        val inputManager = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of firstBox is used whichever view was clicked; flags 0 hides the
        // keyboard unconditionally.
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
