package app.gamedata

import io.brivalia.client.ui.gamedata.GameDataDialog

// Serves two unrelated callbacks, selected by kind.
internal class GameDataDialogAction(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    /**
     * A kind other than zero expects p1 as uc.a_2 and target as sc.d_2; zero expects a String
     * player id and a GameDataDialog target.
     */
    override fun invoke(p1: Any?) {
        if (this.kind != 0) {
            val builder: uc.a_2 = p1 as uc.a_2
            val serializer = this.target as sc.d_2
            // Adds one entry per key of d, each with an empty list and false.
            serializer.d.entries.forEach { entry ->
                builder.a(entry.key, entry.value.f(), emptyList(), false)
            }
        } else {
            val it: String = p1 as String
            // The cast fails with ClassCastException if the dialog's view model is of another
            // type.
            val viewModel = (this.target as GameDataDialog).viewModel.value as GameDataDialogViewModel
            val clubId: String = viewModel.clubId
            // Opens member details for the tapped player within the dialog's own club.
            viewModel.dialogRequests.k(GameDataDialogDirections.actionGameDataDialogToGameMemberDetailsDialog(clubId, it))
        }
    }
}
