package app.lobby2

import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment

class FragmentActionHandler(
    private val what: Int,
    private val target: Any
) : (Any?) -> Any? {

    /**
     * The what code selects the action: 0 forwards a tournament item action, 1 consumes a drag
     * delta, anything else builds a problem report. Casts throw if value or target do not match
     * the code.
     */
    override fun invoke(value: Any?): Any? {
        when (what) {
            0 -> {
                val item = value as LobbyItem.TournamentLobbyItem
                (target as LobbyFragment).viewModel.openTournament(item)
            }

            // Kind 1 (a scrolled list's drag, Compose internals) and the else (the table screen's problem
            // report) wait for their classes (README, part lobby).
        }
        return Unit
    }
}
