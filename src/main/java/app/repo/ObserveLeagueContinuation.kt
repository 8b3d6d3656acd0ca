/*
 * Suspend function object that subscribes repo.leagueApi to one fixed league id.
 */
package app.repo

internal class ObserveLeagueContinuation(
    private val repo: MelvarioRepo,
    private val leagueId: String
) : suspend () -> kotlinx.coroutines.flow.Flow<List<gazebo.leagues.League>> {
    override suspend operator fun invoke() = repo.leagueApi.subscribeToLeague(leagueId)
}
