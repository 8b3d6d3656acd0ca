package app.repo

import app.lobby2.MultiSourceFlowAdapter

/**
 * Claims the daily login reward.
 */
internal class ClaimDailyLoginRewardCoroutine(private val repo: PromoRepo) {

    /**
     * Each call issues a new claim request; nothing here prevents a repeated claim.
     */
    suspend operator fun invoke() =
        MultiSourceFlowAdapter(4, repo.rpcService.claimDailyLoginReward())
}
