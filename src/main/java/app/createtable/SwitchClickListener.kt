/*
 * Dispatches a click by mode to one of three unrelated targets: a create-table dialog, a
 * create-tournament dialog or a clubs adapter. target is cast to the type its mode expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.createtable

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.lobby.ClubsAdapter
import app.extensions.LocaleProvider

// mode 0 hides the keyboard, mode 1 lowers the tournament value by one (within 1..10),
// any other mode runs the target's callback.
class SwitchClickListener(
    private val mode: Int,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val dialog = target as CreateTableDialog
                val context: Context = dialog.requireContext()
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the root layout's
                // window token names the window whose keyboard is hidden.
                val rootLayout = dialog.binding.rootLayout
                (context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(rootLayout.windowToken, 0)
            }
            1 -> {
                val tournament = target as CreateTournamentDialog
                // The count is read from the form state rather than from codeInput, and only the
                // text field is written back.
                val buyIns = (tournament.viewModel.formState.value.numberOfReBuys)
                    .toIntOrNull()
                // For example, 1 writes "0" and 10 writes "9", while 0, 11 or non-numeric text
                // leave codeInput unchanged.
                if (buyIns != null && (1..10).contains(buyIns)) {
                    tournament.binding.codeInput.setText(
                        String.format(LocaleProvider.current(), "%01d", buyIns - 1)
                    )
                }
            }
            else -> (target as ClubsAdapter).clickCallback.invoke()
        }
    }
}
