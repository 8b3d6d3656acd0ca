/*
 * Passes sessionFrom as tableId and sessionTo as startSessionId, limit 20, unreversed.
 */
package app.repo

suspend fun TableResultsRepo.subscribeToCompletedSessions(
    sessionFrom: String,
    sessionTo: String,
) = tableResults.subscribeToCompletedSessions(
    tableId = sessionFrom,
    startSessionId = sessionTo,
    limit = 20,
    reverse = false,
)
