/*
 * Subscribes to the league given at construction, with one request per call.
 */
package app.repo

class LeagueSubscription(
    private val repository: LeagueRepo,
    private val leagueId: String
) {
    suspend operator fun invoke() =
        repository.leaguesApi.subscribeToLeague(leagueId)
}
