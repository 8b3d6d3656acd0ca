package app.repo

/**
 * Returns at most twenty sessions per call, and duplicates are kept rather than dropped.
 */
suspend fun TableResultRepo.subscribeToCompletedSessions(
    sessionFrom: String,
    sessionTo: String,
) = tableResults.subscribeToCompletedSessions(
    sessionFrom = sessionFrom,
    sessionTo = sessionTo,
    limit = 20,
    removeIfDuplicate = false,
)
