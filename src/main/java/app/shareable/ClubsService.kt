/*
 * Builds the club RPC client and shares one auth-driven club list flow in the given scope, from
 * which observeClub derives per-club flows. Member statistics go through two per-argument caches,
 * whose entries are shared loading flows built by MembersStatsFunction and MemberStatsFunction.
 */
package app.shareable

import app.clubs2.ClubInfo
import app.clubs2.ClubService
import kotlinx.coroutines.flow.SharedFlow
import app.dravefen.GservicesStringCache
import app.registry.RpcClient
import auth.AuthService
import kotlinx.coroutines.CoroutineScope
import loading.LoadingFlows

class ClubsService(rpc: RpcClient, scope: CoroutineScope, authService: AuthService) {
    val clubsApi = ClubService(rpc, "Clubs")
    /**
     * The lambda runs clubsCoroutine, so the shared list follows the current auth state, and no
     * retry policy is given.
     */
    val clubsFlow: SharedFlow<List<ClubInfo>> = LoadingFlows.share(LoadingFlows.loadingFlow(0L, null, { clubsCoroutine(authService, this) }, 15), scope)
    val membersStatsLazy = GservicesStringCache(MembersStatsFunction(scope, clubsApi))
    private val membersStatsCache = LinkedHashMap<Any, Any>()
    val memberStatsLazy = GservicesStringCache(MemberStatsFunction(scope, clubsApi))
    private val memberStatsCache = LinkedHashMap<Any, Any>()

    /**
     * Each call returns a new cold wrapper over the shared flow, so no per-club subscription or
     * state is kept.
     */
    fun observeClub(clubId: String): ClubFlow {
        return ClubFlow(clubsFlow, clubId)
    }
}
