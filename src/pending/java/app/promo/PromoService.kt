package app.promo

import app.bridge.BaseUrlProvider
import app.registry.RpcClient

/**
 * RPC calls go through proxyString to the remote service named by typeName.
 */
open class PromoService(rpc: RpcClient, proxyString: String) : BaseUrlProvider(rpc, proxyString) {
    companion object {
        const val typeName = "Gazebo.Promo.Service"
    }

    /**
     * The parser list names ClaimRewardResult, so the returned object is one of its subclasses.
     */
    suspend fun claimDailyLoginReward(): ClaimRewardResult =
        rpc.callRpc(proxyString, typeName, "claimDailyLoginReward",
            parser = listOf(ClaimRewardResult::class),
        )

    /**
     * Returns the full daily rewards table together with today's claim state.
     */
    suspend fun getDailyLoginRewardsInfo(): DailyLoginRewardsInfo =
        rpc.callRpc(proxyString, typeName, "getDailyLoginRewardsInfo",
            parser = listOf(DailyLoginRewardsInfo::class),
        )
}
