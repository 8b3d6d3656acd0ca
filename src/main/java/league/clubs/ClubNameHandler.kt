package league.clubs

import app.nav.actions.NavigationActions
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

class ClubNameHandler(private val kind: Int, private val owner: Any) : (Any, Any) -> Unit {
    override fun invoke(l: Any, t: Any) {
        when (kind) {
            0 -> {
                (owner as LeagueClubsDialog).viewModel.let {
                    it.setDialogRequest(NavigationActions.LeagueClubDetailAction(l as String, it.leagueId, t as String))
                }
            }
            // The other kind (Compose's snapshot observer queueing applied changes, scrambled `W.w_2`) is not handled here.
        }
    }
}
