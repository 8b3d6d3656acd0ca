package app.repo

import app.flow.pollingFlow
import gazebo.leagues.LeaguesService
import io.brivalia.client.jsonrpc.RpcService

class LeagueRepo(rpcClient: RpcService) {
    val leaguesApi = LeaguesService(rpcClient, "Leagues")

    /**
     * Restarts the league subscription on a 3,000 ms polling interval for each collector.
     */
    fun observeLeague(leagueId: String) =
        pollingFlow(3_000) { LeagueSubscription(this, leagueId)() }

    suspend fun assignManagers(managerIds: List<String>, leagueId: String) =
        leaguesApi.assignManagers(managerUserIds = managerIds, leagueId = leagueId)
}
