/*
 * Models the two kinds of rows the club details list can hold, a table row and a tournament row,
 * as a sealed interface, so a `when` over ClubDetailsItem can cover both without an else branch.
 * Nearly every field is an already formatted string. The start time in milliseconds is the only
 * numeric field, and the avatar is the only field that may be null.
 */
package app.clubdetails

sealed interface ClubDetailsItem {

    data class ClubDetailsTableItem(
        val winnerPlayerId: String,
        val totalRake: String,
        val tableId: String,
        val tableName: String,
        val tableStartDate: String,
        val tableStartTime: String,
        val tableDurationMs: String,
        val blinds: String,
        val gameType: String,
        val tableRake: String,
        val avatar: String?,
        val tableStartMs: Long,
        val subInfo: String
    ) : ClubDetailsItem

    data class ClubDetailsTournamentItem(
        val winnerPlayerId: String,
        val totalRake: String,
        val tournamentId: String,
        val tournamentName: String,
        val tournamentStartDate: String,
        val tournamentStartTime: String,
        val tournamentDurationMs: String,
        val startStack: String,
        val tournamentGameType: String,
        val rake: String,
        val userAvatar: String?,
        val tournamentStartMs: Long,
        val subInfo: String
    ) : ClubDetailsItem
}
