/*
 * Routes a value by kind. Kind 0 sends a string to the dialog view model's decline handler, and
 * kind 1 sends a table message to a SeatViewModel; other kinds are ignored.
 */
package league.clubs

import app.chats.TableMessage2
import app.lobby2.SeatViewModel
import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

class LeagueMessageHandler(private val kind: Int, private val owner: Any) : (Any) -> Unit {
    override fun invoke(foo: Any) {
        when (kind) {
            0 -> {
                (owner as LeagueClubsDialog).viewModel.onDeclineClick(foo as String)
            }
            1 -> {
                (owner as SeatViewModel).onTableMessage(foo as TableMessage2)
            }
            // The other kind (scrambled Compose `N_2`) is not handled here.
        }
    }
}
