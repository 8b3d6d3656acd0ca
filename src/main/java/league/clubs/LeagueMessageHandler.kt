package league.clubs

import io.brivalia.client.ui.clubs.melvario.league.management.LeagueClubsDialog

/**
 * Kind picks both the owner's type and the message's type; a wrong pairing fails its cast at
 * runtime.
 */
class LeagueMessageHandler(private val kind: Int, private val owner: Any) : (Any) -> Unit {
    override fun invoke(foo: Any) {
        when (kind) {
            0 -> {
                (owner as LeagueClubsDialog).viewModel.onDeclineClick(foo as String)
            }
            // Kind 1 (a seat's table message: `SeatViewModel.onTableMessage`, `TableMessage2`, pending with the table) and the
            // other kind (scrambled Compose `N_2`) wait (README, part clubs).
        }
    }
}
