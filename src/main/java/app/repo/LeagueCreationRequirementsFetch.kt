package app.repo

import kotlinx.coroutines.flow.flowOf

class LeagueCreationRequirementsFetch(
    private val repository: LeagueRepo
) {
    /**
     * Each call runs a new request and wraps the result as a one-value flow.
     */
    suspend operator fun invoke() =
        flowOf(repository.leaguesApi.getLeagueCreationRequirements())
}
