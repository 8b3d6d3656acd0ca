package app.repo

internal class ObserveLeagueContinuation(
    private val repo: MelvarioRepo,
    private val leagueId: String
) {
    /**
     * Subscribes afresh on each invocation; callers decide when to retry.
     */
    suspend operator fun invoke() = repo.leagueApi.subscribeToLeague(leagueId)
}
