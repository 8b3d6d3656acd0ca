/*
 * Wraps the league RPC service named "Leagues". Watching a league polls a LeagueSubscription for
 * that id, manager assignment is a direct suspend call, and creation requirements are fetched once
 * per collector.
 */
package app.repo

import app.flow.pollingFlow
import gazebo.leagues.LeaguesService
import io.brivalia.client.jsonrpc.RpcService
import kotlinx.coroutines.flow.flow

class LeagueRepo(rpcClient: RpcService) {
    val leaguesApi = LeaguesService(rpcClient, "Leagues")

    /**
     * Passes 3_000 to pollingFlow, where the lobby flows use its defaults.
     */
    fun observeLeague(leagueId: String) =
        pollingFlow(3_000) { LeagueSubscription(this, leagueId)() }

    suspend fun assignManagers(managerIds: List<String>, leagueId: String) =
        leaguesApi.assignManagers(managerUserIds = managerIds, leagueId = leagueId)

    /** The server's price of a new league, read once per collector. */
    fun leagueCreationRequirements() = flow { emit(leaguesApi.getLeagueCreationRequirements()) }
}
