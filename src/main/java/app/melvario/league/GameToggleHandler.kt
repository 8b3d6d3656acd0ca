/*
 * Forwards a game's id and checked state from a toggle callback to the fragment's host view model
 * as a game report.
 */
package app.melvario.league

import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment

class GameToggleHandler(private val fragment: MelvaRioLeagueFragment) : Function2<String, Boolean, Unit> {
    public override operator fun invoke(gameId: String, checked: Boolean) {
        fragment.hostViewModel.sendGameReport(gameId, checked)
    }
}
