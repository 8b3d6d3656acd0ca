package app.lobby2

import app.lobby3.LobbyItem
import io.brivalia.client.ui.main.LobbyFragment

/* synthetic class */
class SeatFragmentBinder(
    // Selects which of the merged callbacks runs
    val kind: Int,
    val captured: Any
) : (Any?) -> Unit {
  /**
   * Any kind other than 0 or 1 hands the argument to the captured function and drops its result.
   */
  public override operator fun invoke(it: Any?) {
    when (kind) {
      0 -> {
        val lobbyItem: LobbyItem.TournamentLobbyItem = it as LobbyItem.TournamentLobbyItem
        (captured as LobbyFragment).viewModel.openTableNamed(lobbyItem.tournamentId, lobbyItem.name)
      }
      // Kind 1 (the table screen's seat animations) waits for TableFragment (README, part lobby).
      else -> (captured as (Any?) -> Any?).invoke(it)
    }
  }
}
