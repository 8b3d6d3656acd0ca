package app.repo

import app.lobby2.MultiSourceFlowAdapter

class LeagueCreationRequirementsFetch(
    private val repository: LeagueRepo
) {
    /**
     * Each call runs a new request and wraps the result with a source count of 4.
     */
    suspend operator fun invoke(): MultiSourceFlowAdapter =
        MultiSourceFlowAdapter(4, repository.leaguesApi.getLeagueCreationRequirements())
}
