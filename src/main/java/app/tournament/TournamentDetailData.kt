/*
 * Detail snapshot of one tournament, where most values are already display strings. Only
 * startAtMs, inGamePlayerCount, the two flags and tournamentStatus keep typed values, and
 * currentTableId may be null.
 */
package app.tournament

data class TournamentDetailData(
    val tournamentId: String,
    val name: String,
    val startAtMs: Long,
    val buyIn: String,
    val prizeFund: String,
    val currentBlindLevel: String,
    val registeredPlayerCount: String,
    val blindLevelDurationMs: String,
    val initialParticipantStack: String,
    val currentTableId: String?,
    val inGamePlayerCount: Int?,
    val minStack: String,
    val averageStack: String,
    val maxStack: String,
    val isHeroRegistered: Boolean,
    val isFreeroll:Boolean,
    val tournamentStatus:TournamentStatus,
)
