/*
 * Forwards a game id and its on/off flag to the league details view model as a game report.
 */
package app.clubdetails

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment

class GameIdToggleHandler(
    val fragment: LeagueDetailsBottomSheetFragment,
) : Function2<String, Boolean, Unit> {
    override fun invoke(gameId: String, enabled: Boolean) {
        fragment.viewModel.sendGameReport(gameId, enabled)
    }
}
