/*
 * Client for the promo service: each suspend method issues one rpc.call with the proxy string, the
 * service type name, a method name and the expected result class, and returns the decoded value.
 * Neither method takes arguments or keeps state.
 */
package app.promo

import rpc.RpcService
import app.registry.RpcClient

open class PromoService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    companion object {
        const val typeName = "Gazebo.Promo.Service"
    }

    /**
     * The declared return type is the base result, so callers test for the AlreadyClaimed or
     * SuccessfullyClaimed subclasses.
     */
    suspend fun claimDailyLoginReward(): ClaimRewardResult =
        rpc.call(proxyString, typeName, "claimDailyLoginReward",
            types = listOf(ClaimRewardResult::class),
        )

    suspend fun getDailyLoginRewardsInfo(): DailyLoginRewardsInfo =
        rpc.call(proxyString, typeName, "getDailyLoginRewardsInfo",
            types = listOf(DailyLoginRewardsInfo::class),
        )
}
