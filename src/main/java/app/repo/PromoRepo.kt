package app.repo

import app.flow.poll
import app.promo.PromoService
import kotlinx.coroutines.flow.flowOf
import app.registry.RpcClient

class PromoRepo(
    rpc: RpcClient,
) {
    /**
     * The same service instance handles both the info stream and reward claims.
     */
    val rpcService = PromoService(rpc, "Promo")

    // ----
    // Externally accessible calls
    // ----

    /**
     * Daily login rewards info.
     */
    fun observeDailyLoginRewardsInfo() =
        poll { flowOf(rpcService.getDailyLoginRewardsInfo()) }

    /**
     * Claims today's reward; its result comes as a one-value flow.
     */
    suspend fun claimDailyLoginReward() = ClaimDailyLoginRewardCoroutine(this)()
}
