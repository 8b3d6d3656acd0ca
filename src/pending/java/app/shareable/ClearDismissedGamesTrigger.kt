package app.shareable

import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.T_2
import util.shareInScope

/**
 * Builds the shared flow on top of the lobby's ongoing games for [ShareableOngoingGames].
 */
internal class ClearDismissedGamesTrigger(
    private val shareableOngoingGames: ShareableOngoingGames
) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        val ongoingGames = shareableOngoingGames
        // Uses the cached Unit-keyed flow, so the upstream is shared with every other collector of
        // ongoing games.
        val source = ongoingGames.shareableLobbyService.ongoingGames.getOrCreateFlow(Unit)
        // Nesting sets the step order: dismissed-game cleanup, then SwitchOnSelectedGames,
        // LoadGameFlows and CombineGameStates. StoreHiddenGames wraps the result before it is
        // shared in the scope.
        val games = U_2.k(
            U_2.x(
                U_2.x(
                    U_2.x(
                        T_2(ongoingGames::clearDismissedGamesMissingFromBackend, source),
                        SwitchOnSelectedGames(null, ongoingGames)
                    ),
                    LoadGameFlows(null, ongoingGames)
                ),
                CombineGameStates(null, ongoingGames)
            )
        )
        val storeHiddenGames = StoreHiddenGames(null, ongoingGames)
        return T_2(storeHiddenGames, games).shareInScope(ongoingGames.scope)
    }
}
