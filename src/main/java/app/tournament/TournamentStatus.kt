/*
 * Closed set of tournament states for exhaustive when checks; only Cancelled carries data, a
 * single string.
 */
package app.tournament

sealed class TournamentStatus {
    data object AwaitingStart : TournamentStatus()
    data object Finished : TournamentStatus()
    data object InProgress : TournamentStatus()
    data object BreakStarted : TournamentStatus()
    data object Unknown : TournamentStatus()
    data class Cancelled(val data: String) : TournamentStatus()
}
