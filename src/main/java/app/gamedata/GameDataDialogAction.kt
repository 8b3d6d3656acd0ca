package app.gamedata

import io.brivalia.client.ui.gamedata.GameDataDialog

// Serves two unrelated callbacks, selected by kind.
internal class GameDataDialogAction(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    /**
     * Zero expects a String player id and a GameDataDialog target. The other kind (a serializer
     * builder's entries, scrambled `uc.a_2`/`sc.d_2`) does nothing.
     */
    override fun invoke(p1: Any?) {
        if (this.kind == 0) {
            val it: String = p1 as String
            // The cast fails with ClassCastException if the dialog's view model is of another
            // type.
            val viewModel = (this.target as GameDataDialog).viewModel
            val clubId: String = viewModel.clubId
            // Opens member details for the tapped player within the dialog's own club.
            viewModel.setDialogRequest(GameDataDialogDirections.actionGameDataDialogToGameMemberDetailsDialog(clubId, it))
        }
    }
}
