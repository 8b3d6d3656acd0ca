package app.melvario.memberdetails

import app.table.flow.showConfirmationDialog
import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog

/**
 * Handler passed where a callback taking the chosen name is expected; it only asks for
 * confirmation, and the refresh observer reacts to the user's answer.
 */
class NameSelectionHandler(
    val dialog: GameMemberDetailsDialog,
) : Function1<String, Unit> {

    /**
     * Called when the user has selected a name.
     *
     * @param name the name that was selected by the user.
     */
    override fun invoke(name: String) {
        // show confirmation dialog.
        dialog.showConfirmationDialog(
            message = dialog.getString(R.string.gamedata_memberdetails_change_name, name),
            positiveButton = R.string.generic_ok,
            negativeButton = R.string.generic_cancel,
            cancelable = true,
            observer = MemberDetailsRefreshObserver(dialog = dialog),
        )
    }
}
