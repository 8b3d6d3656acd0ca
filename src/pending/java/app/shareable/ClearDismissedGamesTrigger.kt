/*
 * Invoked with Unit, it takes the lobby service's shared ongoing-games flow from getOrCreate(Unit)
 * and pairs it with the dismissed-games cleanup through T_2. It then runs three transformLatest
 * stages, each dropping in-flight work when a newer value arrives. Equal consecutive states are
 * dropped, and the result is paired with StoreHiddenGames before shareInScope.
 */
package app.shareable

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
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
        val source = ongoingGames.shareableLobbyService.ongoingGames.getOrCreate(Unit)
        val games = T_2(ongoingGames::clearDismissedGamesMissingFromBackend, source)
            .transformLatest(SwitchOnSelectedGames(null, ongoingGames))
            .transformLatest(LoadGameFlows(null, ongoingGames))
            .transformLatest(CombineGameStates(null, ongoingGames))
            .distinctUntilChanged()
        val storeHiddenGames = StoreHiddenGames(null, ongoingGames)
        return T_2(storeHiddenGames, games).shareInScope(ongoingGames.scope)
    }
}
