package app.shareable

import app.dravefen.GservicesStringCache
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import app.lobby.LobbyService
import app.lobby.PokerTable
import kotlinx.coroutines.flow.map
import app.registry.RpcClient

/**
 * Wrapper around [LobbyService] that caches the flows it creates, so that several
 * collectors can share them.
 */
class ShareableLobbyService(
    scope: CoroutineScope,
    rpc: RpcClient,
) {
    val lobbyApi = LobbyService(rpc, "Lobby")
    /**
     * The Unit key gives one shared flow. asFlow calls invoke once per upstream collection and
     * emits that single result.
     */
    val ongoingGames = GservicesStringCache { _: Unit ->
        userGames()
            .shareIn(scope, SharingStarted.WhileSubscribed())
    }
    /** The user's games as the server lists them, subscribed anew for each collection (unshared). */
    fun userGames(): Flow<List<AbstractGameAddress>> = OngoingGamesFlow(OngoingGamesSuspend(this)::invoke.asFlow().flattenConcat(), this)
    /**
     * Each filters list gets its own shared flow. The flow builder delays the subscription until
     * the first collector arrives.
     */
    val tournaments = GservicesStringCache { filters: List<String> ->
        flow { emitAll(TournamentsSuspend(this@ShareableLobbyService, filters).invoke()) }
            .shareIn(scope, SharingStarted.WhileSubscribed())
    }
    /**
     * The tables of the given areas (the create-table form reads their names); null ids are left
     * out.
     */
    fun getTables(areaIds: List<String?>) =
        flow { emitAll(lobbyApi.subscribeToTables(areaIds.filterNotNull())) }.map { it.filterIsInstance<PokerTable>() }
}
