package app.repo

import app.flow.poll
import app.lobby2.MultiSourceFlowAdapter
import app.promo.DailyLoginRewardsInfo
import app.promo.PromoService
import kotlinx.coroutines.flow.Flow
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
    @Suppress("UNCHECKED_CAST")
    fun observeDailyLoginRewardsInfo() =
        poll { MultiSourceFlowAdapter(4, rpcService.getDailyLoginRewardsInfo()) as Flow<DailyLoginRewardsInfo> }

    /**
     * Claims today's reward; its result comes as a one-value flow.
     */
    suspend fun claimDailyLoginReward() = ClaimDailyLoginRewardCoroutine(this)()
}
