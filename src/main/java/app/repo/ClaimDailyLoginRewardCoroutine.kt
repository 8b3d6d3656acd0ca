package app.repo

import kotlinx.coroutines.flow.flowOf

/**
 * Claims the daily login reward.
 */
internal class ClaimDailyLoginRewardCoroutine(private val repo: PromoRepo) {

    /**
     * Each call issues a new claim request; nothing here prevents a repeated claim.
     */
    suspend operator fun invoke() =
        flowOf(repo.rpcService.claimDailyLoginReward())
}
