package app.repo

import app.flow.rpcFlow
import app.lobby2.MultiSourceFlowAdapter
import app.promo.PromoServiceProvider
import app.registry.RpcClient

internal class PromoRepo(
    rpc: RpcClient,
) {
    /**
     * The same service instance handles both the info stream and reward claims.
     */
    val rpcService = PromoServiceProvider(rpc, "Promo")

    // ----
    // Externally accessible calls
    // ----

    /**
     * Daily login rewards info.
     */
    fun observeDailyLoginRewardsInfo() =
        rpcFlow { MultiSourceFlowAdapter(4, rpcService.getDailyLoginRewardsInfo()) }
}
