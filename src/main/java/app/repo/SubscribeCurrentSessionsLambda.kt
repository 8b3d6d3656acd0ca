/*
 * Invoking it subscribes to the current sessions of the stored session id.
 */
package app.repo

class SubscribeCurrentSessionsLambda(private val repo: TableResultsRepo,
                                     private val sessionId: String) {
    suspend operator fun invoke() = repo.tableResults.subscribeToCurrentSessions(sessionId)
}
